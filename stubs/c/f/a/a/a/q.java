// Stand-in for a file-chooser dialog (minified): a(folder) lists the folder's files; choosing one calls e_2.a(path, file).
package c.f.a.a.a;

import android.app.AlertDialog;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class q {
    public final Context context;
    public final e_2 result;

    public q(Context context, e_2 result) {
        this.context = context;
        this.result = result;
    }

    public AlertDialog a(final File folder) {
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
            if (file.isDirectory()) a(file);
            else result.a(file.getPath(), file);
        }).show();
    }

    public interface e_2 {
        void a(String path, File file);
    }
}
