/*
 * Runnable that writes a snapshot of the view model's history list, using Java serialization, to a
 * file in the app's files directory named by the history_file string resource.
 */
package app.history;

import android.content.Context;
import android.util.Log;

import norrero.app.online.trading.R;
import norrero.app.online.trading.general.GeneralViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class SaveHistoryTask implements Runnable {
    public final GeneralViewModel viewModel;
    public final Context context;

    public SaveHistoryTask(Context context, GeneralViewModel viewModel) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final void run() {
        GeneralViewModel viewModel = this.viewModel;
        Context context = this.context;

        List copy;

        try {
            // The items are copied into a new ArrayList and that copy is written, so the file
            // always holds an ArrayList whatever list type history is.
            copy = new ArrayList();
            copy.addAll(viewModel.history);

            File file = new File(context.getFilesDir(), context.getString(R.string.history_file));
            // The stream is closed after the write, which flushes it and releases the file.
            try (ObjectOutputStream stream = new ObjectOutputStream(new FileOutputStream(file))) {
                stream.writeObject(copy);
            }
        } catch (IOException e) {
            Log.d("savehistory", String.valueOf(e.getMessage()));
        }
    }
}
