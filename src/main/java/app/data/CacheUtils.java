/*
 * Measures and clears the app's cache storage: the internal cache directory and, when external
 * storage is mounted, the external cache directory plus a Download/<package name>/ folder.
 * getFolderSize sums sizes recursively and formatSize renders them; clearCache runs
 * deleteRecursively on a background thread and then posts ClearCallback.onCleared through the App
 * instance's handler.
 */
package app.data;

import android.content.Context;
import android.os.Environment;

import com.belvolor.read.app.App;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    /**
     * 将字节数格式化为 K/M/GB/TB
     */
    public static String formatSize(double filePath) {
        String formatSize;
        // Worked example: 1536 bytes is 1.5 KB, rounded to two places as 1.50K; 2,097,152 bytes is
        // 2048 KB, which gives 2.00M; anything under 1024 bytes is reported as 0K.
        if (filePath / 1024 < 1) {
            return "0K";
        }
        double KBSize = filePath / 1024;
        if (KBSize / 1024 < 1) {
            // Rounding mode 4 is BigDecimal.ROUND_HALF_UP; building from Double.toString keeps the
            // decimal digits the double prints, so 1.005 rounds to 1.01.
            formatSize =
                    new BigDecimal(Double.toString(KBSize)).setScale(2, 4)
                            .toPlainString();
            return formatSize + "K";
        }
        double MBSize = (double) KBSize / 1024;
        if (MBSize / 1024 < 1) {
            formatSize =
                    new BigDecimal(Double.toString(MBSize)).setScale(2, 4)
                            .toPlainString();
            return formatSize + "M";
        }

        double GBSize = MBSize / 1024;
        if (GBSize / 1024 < 1) {
            formatSize =
                    new BigDecimal(Double.toString(GBSize)).setScale(2, 4)
                            .toPlainString();
            return formatSize + "GB";
        }

        double TBSize = GBSize / 1024;
        formatSize = new BigDecimal(TBSize).setScale(2, 4).toPlainString();
        return formatSize + "TB";
    }

    /**
     * 获取缓存文件夹的总大小
     */
    public static String getCacheSize(Context context) {
        try {
            long cacheSize = getFolderSize(context.getCacheDir());
            // The external locations are added only while storage is mounted, the same condition
            // clearCache uses before deleting them.
            long size = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                    ? cacheSize + getFolderSize(context.getExternalCacheDir())
                    + getFolderSize(new File(Environment.getExternalStorageDirectory()
                    + "/Download/" + context.getPackageName() + "/"))
                    : cacheSize;
            Environment.getExternalStorageDirectory().equals(Environment.MEDIA_MOUNTED);
            return formatSize(size);
        } catch (Exception e) {
            // Any failure returns the fixed text "0 K", with a space, instead of a formatSize
            // result.
            return "0 K";
        }
    }

    /**
     * 删除缓存文件夹缓存文件
     */
    public static void clearCache(final Context context, ClearCallback callback) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                // deleteRecursively also deletes each root directory itself, not only its
                // contents.
                deleteFile(context.getCacheDir());
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    deleteFile(context.getExternalCacheDir());
                    deleteFile(new File(Environment.getExternalStorageDirectory()
                            + "/Download/" + context.getPackageName() + "/"));
                }
                if (Environment.getExternalStorageDirectory().equals(
                        Environment.MEDIA_MOUNTED)) {
                    deleteFile(context.getExternalCacheDir());
                }
                App.getAppInstance().handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCleared();
                    }
                });
            }
        }).start();
    }

    public static boolean deleteFile(File dir) {
        return deleteRecursively(dir);
    }

    /**
     * 递归删除文件
     */
    public static boolean deleteRecursively(File file) {
        boolean res;
        // 如果路径是文件夹，需要遍历文件夹内所有文件，挨个删除
        if (file != null && file.isDirectory()) {
            String[] fileList = file.list();
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    res = deleteRecursively(new File(file, fileList[i]));
                    if (!res) {
                        return false;
                    }
                }
            }
        }
        // 路径是文件，或是递归删除到了最里层的空文件夹，则直接删除
        return file != null && file.delete();
    }

    /**
     * 获取文件夹的长度
     */
    public static long getFolderSize(File f) {
        long size = 0;
        try {
            // listFiles returns null for a missing path or a plain file, and the resulting
            // exception is caught, so such an input counts as 0. A failure inside one subfolder
            // keeps only what was counted in that subfolder before the failure.
            File flist[] = f.listFiles();
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getFolderSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public interface ClearCallback {
        void onCleared();
    }

}
