/*
 * Holds the AvatarView that AvatarCallback updates after a download.
 */
package app.ui.avatar;

public class AvatarPresenter implements AvatarBasePresenter {

    public AvatarView view;

    public AvatarPresenter(AvatarView view) {
        this.view = view;
    }
   
}
