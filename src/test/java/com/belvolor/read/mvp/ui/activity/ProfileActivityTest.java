/*
 * Edits the profile screen reached from the Me tab and checks what the backend holds afterwards. A
 * changed name, gender and birthday are saved, while an empty name or a malformed email is refused
 * with a toast and changes nothing. find searches a view tree depth-first for the first view of a
 * type, and awaitToast waits for a toast with the given text.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;

public class ProfileActivityTest extends AppTest {

    /** Main, the Me tab once it shows the backend's user, then its user row opens the profile. */
    ProfileActivity openProfile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(((ViewGroup) main.findViewById(R.id.llBottomBar)).getChildAt(3));
        TextView name = main.findViewById(R.id.tvAuthorName);
        // The user row is tapped only once the Me tab shows the backend's user name.
        await(() -> name.getText().length() > 0);
        click(main.findViewById(R.id.rlUserContainer));
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        return Robolectric.buildActivity(ProfileActivity.class, profile).setup().get();
    }

    static <T extends View> T find(View root, Class<T> type) {
        // The root itself is checked first, then each child in order, so the first match in
        // depth-first pre-order is returned, or null when there is none.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void awaitToast(String text) {
        // String.valueOf turns the toast's CharSequence, or a missing toast, into a plain String
        // before comparing.
        await(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void nameGenderAndBirthdayChangedAndSavedAreHeldByTheBackend() throws Exception {
        ProfileActivity profile = openProfile();
        assertEquals("Female", profile.tvGender.getText().toString());

        profile.etName.setText("Mara Quill");
        click(profile.findViewById(R.id.rlGender));
        // The gender choice shows as a PopupWindow, found as the application's latest popup.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvMale));
        assertEquals("Male", profile.tvGender.getText().toString());
        click(profile.findViewById(R.id.rlBirthday));
        // The start popup may be up too: the picker is the dialog with a DatePicker.
        View picker = ShadowDialog.getShownDialogs().stream().map(d -> d.getWindow().getDecorView())
                .filter(v -> find(v, DatePicker.class) != null).findFirst().get();
        // DatePicker months count from 0, so month 2 is March and the field shows 1994-03-07.
        find(picker, DatePicker.class).updateDate(1994, 2, 7);
        // The first Button found depth-first is the one that applies the date, as the next check
        // requires.
        click(find(picker, Button.class));
        assertEquals("1994-03-07", profile.tvBirthday.getText().toString());
        click(profile.findViewById(R.id.tvSave));

        awaitToast("Save success");
        State.User user = guest();
        assertEquals("Mara Quill", user.nickName);
        // Choosing Male is saved as sex 1.
        assertEquals(1, user.sex);
        assertEquals("1994-03-07", user.birthday);
    }

    @Test
    public void anEmptyNameAndAnInvalidEmailAreRefused() throws Exception {
        ProfileActivity profile = openProfile();
        // The name is read before the refused saves so it can be compared afterwards.
        String name = guest().nickName;

        profile.etName.setText("");
        click(profile.findViewById(R.id.tvSave));
        awaitToast("Please enter your name");

        profile.etName.setText("Mara Quill");
        profile.etEmail.setText("mara@");
        click(profile.findViewById(R.id.tvSave));
        awaitToast("Please enter a valid email address");

        // a second for any answer to arrive
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > end);
        // After the wait the backend still holds the old name and an empty email, so neither
        // refused save reached it.
        assertEquals(name, guest().nickName);
        assertEquals("", guest().email);
    }
}
