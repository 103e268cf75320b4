// Stand-in for the B4A runtime's File (with InputStreamWrapper and OutputStreamWrapper): files in a
// folder, and the app's assets under the folder DirAssets.
package anywheresoftware.b4a.objects.streams;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * DirAssets is the fixed string "AssetsDir", and only OpenInput maps it to the app's assets;
 * Exists on it checks an ordinary folder of that name, unlike B4A's File.
 */
public class File {
    private static final String assetsDir = "AssetsDir";

    public String getDirAssets() {
        return assetsDir;
    }

    public String getDirRootExternal() {
        return android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public boolean Exists(String dir, String fileName) {
        return new java.io.File(dir, fileName).exists();
    }

    public void MakeDir(String parent, String dir) {
        new java.io.File(parent, dir).mkdirs();
    }

    public String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).toString();
    }

    public InputStream OpenInput(String dir, String fileName) throws IOException {
        if (dir.equals(assetsDir))
            return BA.applicationContext.getAssets().open(fileName);
        return new java.io.FileInputStream(new java.io.File(dir, fileName));
    }

    public OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        OutputStreamWrapper out = new OutputStreamWrapper();
        out.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
        return out;
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void InitializeFromBytesArray(byte[] buffer, int start, int maxCount) {
            setObject(new ByteArrayInputStream(buffer, start, maxCount));
        }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Flush() throws IOException {
            getObject().flush();
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
