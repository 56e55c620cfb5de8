package com.dratalor.androidutils.ui.zoomImage;

import com.dratalor.androidutils.utils.PrebaseActivity;

public class ZoomImageActivity extends PrebaseActivity {
}
