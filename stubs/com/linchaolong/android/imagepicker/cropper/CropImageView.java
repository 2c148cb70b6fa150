// Stand-in for the Android-ImagePicker library's cropper (com.linchaolong.android.imagepicker.cropper,
// not served by any registry): only the option enums that CropImage.ActivityBuilder takes.
package com.linchaolong.android.imagepicker.cropper;

public class CropImageView {

    public enum Guidelines {
        OFF
    }

    public enum CropShape {
        OVAL
    }
}
