// Stand-in for the Tapjoy SDK (not served): its file storage, here the application's files
// folder.
package com.tapjoy;

import android.content.Context;

import java.io.File;

public final class FileManager {
    final File directory;

    public FileManager(Context context) {
        directory = context.getFilesDir();
    }
}
