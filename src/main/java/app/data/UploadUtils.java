/*
 * Uploads local files as multipart requests through HttpUtils.upload and reports results on the UI
 * thread. uploadFile sends one path and parses the JSON reply into UploadFileEntity. On success it
 * passes entity.data to the callback; network errors, non-JSON bodies and unsuccessful entities
 * all go through the same onFailure path. uploadFiles starts one uploadFile per path and collects
 * the returned names.
 */
package app.data;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.belvolor.read.mvp.model.entity.UploadFileEntity;
import com.jess.arms.http.log.RequestInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class UploadUtils {

    public static void uploadFile(Activity activity, String path, UploadCallback callback) {
        List<String> files = new ArrayList<>();
        files.add(path);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type","multipart/form-data");

        HttpUtils.upload("https://app.example/api//fileUpload", headers, files, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.i("TAG", "error------> " + e.getMessage());
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure();
                                g.h.a.j_2.a("Upload failed");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // body().string() reads the whole body at once, and the body can be read
                        // only once.
                        String result = response.body().string();
                        com.orhanobut.logger.Logger.d(result);
                        UploadFileEntity entity = RequestInterceptor.isJson(response.body().contentType()) ? new Gson().fromJson(result, UploadFileEntity.class) : null;
                        if (entity != null && entity.isSuccess()) {
                            Log.i("TAG", "success------> " + entity.data);
                            activity.runOnUiThread(() -> callback.onSuccess(entity.data));
                        } else {
                            // Reusing onFailure passes the raw body as the error message and
                            // switches to the UI thread for the callback.
                            onFailure(call, new IOException(result));
                        }
                    }
                });
    }

    public static void uploadFiles(Activity activity, final List<String> paths, ListUploadCallback listCallback) {
        // The counter and list are captured by the callbacks and updated only inside
        // runOnUiThread, so one thread changes them; names are added in completion order, not in
        // the order of paths.
        final int[] count = {0};
        final List<String> urls = new ArrayList<>();
        for (String filePath : paths) {
            uploadFile(activity, filePath, new UploadCallback() {
                @Override
                public void onSuccess(String fileName) {
                    count[0]++;
                    urls.add(fileName);
                    // The list callback fires only after every path has succeeded; an empty paths
                    // list never reaches it, because no upload starts.
                    if (count[0] == paths.size()) {
                        // 全部上传完成
                        listCallback.onSuccess(urls);
                    }
                }

                @Override
                public void onFailure() {
                    listCallback.onFailure();
                }
            });
        }
    }

    /** 上传单个文件 */
    public interface UploadCallback {
        void onSuccess(String fileName);
        void onFailure();
    }

    /** 上传多个文件 */
    public interface ListUploadCallback {
        void onSuccess(List<String> fileName);
        void onFailure();
    }

}
