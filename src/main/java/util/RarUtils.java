/*
 * Unpacks RAR archives bundled as app assets: an asset is copied to a temporary file inside the
 * target directory, extracted there with the unrar library, then deleted. extractAsset and
 * extractCleanDb follow the same steps and differ only in the temporary file name. Each returns
 * false only when the copy fails; extraction errors are printed and still lead to true.
 */
package util;

import android.content.Context;
import android.util.Log;

import de.innosystec.unrar.Archive;
import de.innosystec.unrar.NativeStorage;
import de.innosystec.unrar.rarfile.FileHeader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 用于解压缩rar格式的工具类
 */

public class RarUtils {

    /**
     * 解压asset文件夹中的rar压缩包
     *
     * @param fileName 压缩包名字
     * @param filePath 解压缩路径
     */
    public static boolean extractAsset(Context context, String fileName, String filePath) {
        // The temporary name is joined by plain concatenation, so filePath should end with a
        // separator: "/data/x/" gives "/data/x/filepath.rar", while "/data/x" gives
        // "/data/xfilepath.rar" beside the directory.
        File extractFileDir = new File(filePath);
        if (!extractFileDir.exists() || !extractFileDir.isDirectory()) {
            extractFileDir.mkdirs(); //不存在则创建文件夹
        }
        //解压
        String fileNameAll = filePath + "filepath.rar";
        try {
            copyAssetsToSDcard(context,fileName,fileNameAll);
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        extractRar(filePath,fileNameAll);

        //删除压缩包
        File zipFile = new File(fileNameAll);
        // Deleting the copy after extraction leaves only the unpacked files in filePath.
        zipFile.delete();

        return true;
    }

    public static boolean extractCleanDb(Context context, String fileName, String filePath){
        // The same trailing-separator rule as in extractAsset applies to the "cleandb.rar"
        // temporary name.
        File extractFileDir = new File(filePath);
        if (!extractFileDir.exists() || !extractFileDir.isDirectory()) {
            extractFileDir.mkdirs(); //不存在则创建文件夹
        }
        //解压
        String fileNameAll = filePath + "cleandb.rar";
        try {
            copyAssetsToSDcard(context,fileName,fileNameAll);
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        extractRar(filePath,fileNameAll);

        //删除压缩包
        File zipFile = new File(fileNameAll);
        zipFile.delete();

        return true;
    }

    //拷贝文件
    private static void copyAssetsToSDcard(Context context,String assetsName, String sdCardName) throws IOException {
        InputStream is = context.getAssets().open(assetsName);
        FileOutputStream fos = new FileOutputStream(new File(sdCardName));
        // A 4 MiB buffer copies the asset in large chunks; read returns -1 at end of stream.
        byte[] buffer = new byte[1024 * 1024 * 4];
        int count = 0;
        while ((count = is.read(buffer)) != -1) {
            fos.write(buffer, 0, count);
        }
        fos.flush();
        fos.close();
        is.close();
    }

    private static void extractRar(String filePath, String fileName) {
        File file = new File(fileName);
        // A null or empty target falls back to the archive's own directory.
        if (filePath == null || "".equals(filePath)) {
            filePath = file.getParentFile().getPath();
        }
        // A separator is appended when missing, so entry names can be joined directly to the path.
        final char lastFolderSeparate = filePath.charAt(filePath.length() - 1);
        if (lastFolderSeparate != '/' && lastFolderSeparate != '\\') {
            filePath = filePath + File.separator;
        }
        Log.d("AndUn7z", "unrar file to :" + filePath);
        FileOutputStream fos = null;
        Archive archive = null;
        try {
            archive = new Archive(new NativeStorage(file));
            for (int i = 0, len = archive.getFileHeaders().size(); i < len; i++) {
                final FileHeader fileHeader = (FileHeader) archive.getFileHeaders().get(i);
                String entryFileName = fileHeader.isUnicode() ? fileHeader.getFileNameW() : fileHeader.getFileNameString();
                // Backslashes in entry names become slashes so nested paths map onto directories;
                // for example "sub\a.db" becomes "sub/a.db".
                entryFileName = entryFileName.trim().replaceAll("\\\\", "/");
                File entryFile = new File(filePath + entryFileName);
                Log.d("AndUn7z", "unrar entry file :" + entryFile.getPath());
                if (fileHeader.isDirectory()) {
                    entryFile.mkdirs();
                    continue;
                }
                // Parent directories are created because an archive may list a file before, or
                // without, its directory entry.
                final File parent = entryFile.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                fos = new FileOutputStream(entryFile);
                // 将压缩包内的文件写入entryFile
                archive.extractFile(fileHeader, fos);
                // Closing each stream inside the loop keeps only the current entry open; the
                // finally block closes whichever stream is left after an exception.
                fos.close();
            }
            archive.close();
        } catch (Exception e) {
            // Any failure stops the remaining entries; files already written stay on disk.
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (archive != null) {
                try {
                    archive.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
