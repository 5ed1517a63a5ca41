package com.belvolor.read.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belvolor.read.R;

import e.c.b;
import e.c.c_2;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity target;

  public View tvSaveView;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    target.etContent = c_2.b(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.etEmail = c_2.b(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.recyclerView = c_2.b(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = c_2.a(source, R.id.tvSave, "field 'tvSave' and method 'tvSaveClick'");
    target.tvSave = view;
    tvSaveView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(
        View v) {
        target.tvSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.etEmail = null;
    target.recyclerView = null;
    target.tvSave = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
