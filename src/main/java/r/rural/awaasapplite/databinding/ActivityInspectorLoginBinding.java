/*
 * Binds the activity_inspector_login layout, rooted at a RelativeLayout, to typed references for
 * the user name and password fields, their TextInputLayouts, the login and reset buttons, an
 * image, a heading and the included header and footer. inflate builds the view tree and hands its
 * root to bind. bind looks up each child in order, wraps the footer and tool includes in
 * FooterBinding and HeaderBinding, and constructs the instance once all lookups succeed. The first
 * child not found ends binding with a NullPointerException carrying that child's resource name.
 */
package r.rural.awaasapplite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import r.rural.awaasapplite.R;
import r.rural.awaasapplite.Util.CustomTextview;

public final class ActivityInspectorLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonReset;

  /**
   * Despite its name this is the RelativeLayout root itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  /**
   * The password field is a TextInputEditText, while the user name field is typed only as a plain
   * EditText.
   */
  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final EditText editTextUserName;

  /**
   * Bound from R.id.footer here, while the dashboard layouts in this document use R.id.footer1.
   */
  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomTextview loginText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final HeaderBinding tool;

  private ActivityInspectorLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonLogin, @NonNull Button buttonReset,
      @NonNull RelativeLayout drawerLayout, @NonNull TextInputEditText editTextPassword,
      @NonNull EditText editTextUserName, @NonNull FooterBinding footer,
      @NonNull ImageView imageView, @NonNull CustomTextview loginText,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
      @NonNull HeaderBinding tool) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonReset = buttonReset;
    this.drawerLayout = drawerLayout;
    this.editTextPassword = editTextPassword;
    this.editTextUserName = editTextUserName;
    this.footer = footer;
    this.imageView = imageView;
    this.loginText = loginText;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.tool = tool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectorLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectorLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_inspector_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectorLoginBinding bind(@NonNull View rootView) {
    // A missing child breaks out with id holding that child's ID.
    int id;
    missingId: {
      // The two button lookups run before the root cast, so a missing button is reported even when
      // the root type is wrong.
      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      Button buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both buttons
      // were found.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.editTextPassword;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextUserName;
      EditText editTextUserName = ViewBindings.findChildViewById(rootView, id);
      if (editTextUserName == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Binds the footer include's own children, which can throw for a child missing inside it.
      FooterBinding binding_footer = FooterBinding.bind(footer);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loginText;
      CustomTextview loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // Header include bound last; its inner children are checked by HeaderBinding.bind.
      HeaderBinding binding_tool = HeaderBinding.bind(tool);

      return new ActivityInspectorLoginBinding((RelativeLayout) rootView, buttonLogin, buttonReset,
          drawerLayout, editTextPassword, editTextUserName, binding_footer, imageView, loginText,
          textInputLayout, textInputLayout2, binding_tool);
    }
    // id still holds the failed lookup's ID. If both buttonLogin and tool are missing, the message
    // names buttonLogin, the first in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
