// Stand-in for the file chooser's ChooserDialog: show(folder) lists the folder's files; choosing one calls Result.onChoosePath(path, file).
package com.obsez.android.lib.filechooser;

import android.app.AlertDialog;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooserDialog {
    public final Context context;
    public final Result result;

    public ChooserDialog(Context context, Result result) {
        this.context = context;
        this.result = result;
    }

    public AlertDialog show(final File folder) {
        final List<File> files = new ArrayList<>();
        if (folder.getParentFile() != null) files.add(folder.getParentFile());
        File[] children = folder.listFiles();
        if (children != null) {
            Arrays.sort(children);
            files.addAll(Arrays.asList(children));
        }
        String[] names = new String[files.size()];
        for (int i = 0; i < names.length; i++) {
            File file = files.get(i);
            names[i] = file.equals(folder.getParentFile()) ? ".." : file.isDirectory() ? file.getName() + "/" : file.getName();
        }
        return new AlertDialog.Builder(context).setTitle(folder.getPath()).setItems(names, (dialog, which) -> {
            File file = files.get(which);
            if (file.isDirectory()) show(file);
            else result.onChoosePath(file.getPath(), file);
        }).show();
    }

    public interface Result {
        void onChoosePath(String path, File pathFile);
    }
}
