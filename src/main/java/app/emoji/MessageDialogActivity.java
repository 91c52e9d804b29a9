/*
 * Base activity that gives its subclasses a short on-screen message, a hook for the result of one
 * permission request, and a way to close a progress dialog. Subclasses override onPermissionResult
 * and assign progressDialog themselves.
 */
package app.emoji;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import androidx.appcompat.app.AppCompatActivity;

public class MessageDialogActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;

    public  void showMessage(String message) {
        // A Snackbar needs a view to anchor to. The content root is used when it exists, and a
        // Toast is shown otherwise.
        View v = findViewById(android.R.id.content);
        if (v != null) {
            
            // A duration of -1 is Snackbar.LENGTH_SHORT.
            Snackbar snackbar = Snackbar.make(v, message, -1);
            snackbar.show();
            
        }else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 52 is handled, and only the first permission is reported. An empty
        // result array means no callback.
        if (requestCode == 52 && grantResults.length > 0) {
            onPermissionResult(grantResults[0] == PackageManager.PERMISSION_GRANTED, permissions[0]);
        }
    }

    /**
     * Does nothing by default. z is true when the first permission was granted, and str is that
     * permission's name.
     */
    public void onPermissionResult(boolean z, String str){
    }

    public void dismissProgress(){
        // The null check lets this be called before any progress dialog has been created.
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
