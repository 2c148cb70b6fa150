// Stand-in for the Android-ImagePicker library (com.linchaolong.android.imagepicker, not served by
// any registry). startChooser and startGallery both open the system picker (ACTION_GET_CONTENT for
// image/*); the result, forwarded through onActivityResult, is copied into the app's cache dir and
// handed to onPickImage as a file:// Uri. Crop is on by default, but there is no cropper UI: when
// crop is on, cropConfig is called and the copied image itself is handed to onCropImage as the
// cropped result (the CropImage.ActivityBuilder settings are recorded, not applied). No runtime
// permission is needed, so onRequestPermissionsResult does nothing.
package com.linchaolong.android.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.linchaolong.android.imagepicker.cropper.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePicker {
    private static final int REQUEST_PICK = 0x3A01;

    private boolean mCropImage = true;
    private Callback mCallback;

    public abstract static class Callback {
        public abstract void onPickImage(Uri imageUri);

        public void onCropImage(Uri imageUri) {
        }

        public void cropConfig(CropImage.ActivityBuilder builder) {
        }

        public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
        }
    }

    public void setCropImage(boolean cropImage) {
        mCropImage = cropImage;
    }

    public void startChooser(Activity activity, Callback callback) {
        mCallback = callback;
        activity.startActivityForResult(Intent.createChooser(pickIntent(), null), REQUEST_PICK);
    }

    public void startGallery(Activity activity, Callback callback) {
        mCallback = callback;
        activity.startActivityForResult(pickIntent(), REQUEST_PICK);
    }

    private static Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK || mCallback == null) {
            return;
        }
        Callback callback = mCallback;
        mCallback = null;
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = copyToCache(activity, data.getData());
        if (uri == null) {
            return;
        }
        callback.onPickImage(uri);
        if (mCropImage) {
            callback.cropConfig(new CropImage.ActivityBuilder());
            callback.onCropImage(uri);
        }
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                           int[] grantResults) {
    }

    private static Uri copyToCache(Activity activity, Uri source) {
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                activity.getContentResolver().getType(source));
        File file = new File(activity.getCacheDir(),
                "pick_" + System.currentTimeMillis() + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = activity.getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Uri.fromFile(file);
    }
}
