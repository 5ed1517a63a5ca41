// Stand-in for ImgSel's picker screen (com.yuyh.library.imgsel); the registry does not serve ImgSel. It lists the image files under the device's Pictures and DCIM folders by path, picks one (single) or up to maxNum (multi, then "Done"), and returns RESULT_OK with the paths under "result"; back returns RESULT_CANCELED.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class ISListActivity extends Activity {

    public static final String EXTRA_CONFIG = "config";
    public static final String EXTRA_RESULT = "result";

    private ISListConfig config;
    private final ArrayList<String> paths = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISListConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config == null) {
            config = new ISListConfig.Builder().build();
        }
        // Unlike ImgSel, which queries the device's MediaStore, this stub finds images by walking
        // the public Pictures and DCIM folders and their subfolders, then sorts them by path.
        // Images stored in any other folder, such as Download, never appear here. A folder that
        // cannot be listed adds nothing.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        Collections.sort(paths);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        title.setText(config.title);
        title.setTextColor(config.titleColor);
        title.setBackgroundColor(config.titleBgColor);
        root.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        listView = new ListView(this);
        listView.setChoiceMode(config.multiSelect ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_NONE);
        listView.setAdapter(new ArrayAdapter<>(this, config.multiSelect
                ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_1, paths));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!config.multiSelect) {
                    ArrayList<String> result = new ArrayList<>();
                    result.add(paths.get(position));
                    finishWith(result);
                } else if (listView.getCheckedItemCount() > config.maxNum) {
                    listView.setItemChecked(position, false);
                }
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        if (config.multiSelect) {
            Button done = new Button(this);
            done.setText("Done");
            done.setTextColor(config.btnTextColor);
            done.setBackgroundColor(config.btnBgColor);
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> result = new ArrayList<>();
                    SparseBooleanArray checked = listView.getCheckedItemPositions();
                    for (int i = 0; i < paths.size(); i++) {
                        if (checked.get(i)) {
                            result.add(paths.get(i));
                        }
                    }
                    finishWith(result);
                }
            });
            root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
    }

    private void collect(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory()) {
                collect(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".gif") || name.endsWith(".bmp")) {
                paths.add(file.getAbsolutePath());
            }
        }
    }

    private void finishWith(ArrayList<String> result) {
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, result));
        }
        finish();
    }
}
