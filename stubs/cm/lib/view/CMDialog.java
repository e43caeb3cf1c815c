package cm.lib.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Stand-in for the base dialog of an outside library that no registry serves: an AppCompatDialog
 * shown over the given activity.
 */
public class CMDialog extends AppCompatDialog {
    public CMDialog(AppCompatActivity activity) {
        super(activity);
    }

    public CMDialog(AppCompatActivity activity, int theme) {
        super(activity, theme);
    }
}
