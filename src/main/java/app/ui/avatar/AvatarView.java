/*
 * Screen contract driven by AvatarCallback: progress toggles and the decoded avatar.
 */
package app.ui.avatar;

import android.graphics.Bitmap;

public interface AvatarView {

    void showProgress();

    void hideProgress();

    void showAvatar(Bitmap bitmap);

    
}
