// Stand-in for the Android-ImagePicker library's cropper (com.linchaolong.android.imagepicker.cropper,
// not served by any registry). There is no crop screen: ActivityBuilder takes the settings a
// Callback.cropConfig makes and keeps none, as nothing reads them.
package com.linchaolong.android.imagepicker.cropper;

public class CropImage {

    public static class ActivityBuilder {

        public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }

        public ActivityBuilder setRequestedSize(int requestedWidth, int requestedHeight) {
            return this;
        }
    }
}
