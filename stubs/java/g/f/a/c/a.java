// Stand-in for the date-picker dialog the code names g.f.a.c.a (library unidentified; the registry does not serve it): a Dialog around android.widget.DatePicker with an OK button. Months are 1-based both ways, as ProfileActivity formats them.
package g.f.a.c;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import g.f.a.c.h.c_2;

public class a extends Dialog {

    private final DatePicker datePicker;
    private c_2 listener;

    public a(Context context) {
        super(context);
        datePicker = new DatePicker(context);
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.a(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
                }
                dismiss();
            }
        });
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(datePicker);
        layout.addView(ok);
        setContentView(layout);
    }

    /** The date shown first; month 1 to 12. */
    public void b(int year, int month, int day) {
        datePicker.updateDate(year, month - 1, day);
    }

    /** The listener the OK button calls. */
    public void a(c_2 listener) {
        this.listener = listener;
    }
}
