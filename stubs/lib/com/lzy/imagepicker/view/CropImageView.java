/** Stand-in for lzy ImagePicker's CropImageView: only the shape of the crop frame. */
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE
    }

    private CropImageView() {
    }
}
