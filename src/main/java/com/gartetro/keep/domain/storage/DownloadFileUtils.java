/*
 * Static file helpers for the app's storage areas under StoragePaths: reading asset and plain
 * text, writing strings, serializing objects into the internal keep directory, deleting and sizing
 * files and directory trees, verifying downloads by MD5, and extracting zip archives. The two
 * unzip methods return RxJava Singles that stream each non-directory entry through writeEntry, but
 * only after isWithinPrefix confirms that the entry's canonical target stays inside an allowed
 * root. unzipCommentary maps entry names through resolveEntryPath to the picture, video or
 * commentary folder. checkFileHash relies on Md5Utils for the digest.
 */
package com.gartetro.keep.domain.storage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import rx.Single;
import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

import com.gartetro.keep.common.utils.IOUtils;
import com.gartetro.keep.data.model.home.InfoDownload;
import com.gartetro.keep.domain.utils.Md5Utils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DownloadFileUtils {

    /**
     * 从assets目录中读取文本文件
     */
    public static String readAssetText(Context context, String fileName) {
        // Reads the whole asset into memory in 1 KB chunks; returns null if the asset cannot be
        // opened or read.
        InputStream is = null;
        String txt = null;
        try {
            is = context.getAssets().open(fileName);
            byte[] buffers = new byte[1024];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            while (true) {
                int len = is.read(buffers);
                if (len == -1) {
                    break;
                }
                baos.write(buffers, 0, len);
            }
            is.close();
            baos.close();
            // No charset is given, so the bytes are decoded with the platform default.
            txt = new String(baos.toByteArray());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return txt;
    }

    /**
     * Serializes object to StoragePaths.internalKeepDir + fileName on a newly started thread,
     * replacing any file already at that path.
     */
    public static boolean saveObject(final String fileName, final Serializable object) {
        // A one-element array lets the anonymous Runnable set the flag, since captured locals must
        // be effectively final.
        final boolean[] result = {false};
        new Thread(new Runnable() {
            @Override
            public void run() {
                ObjectOutputStream os = null;
                try {
                    os = new ObjectOutputStream(new FileOutputStream(StoragePaths.internalKeepDir + fileName));
                    os.writeObject(object);
                    result[0] = true;
                } catch (Throwable e) {
                    e.printStackTrace();
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
        return result[0];
    }

    /**
     * Deserializes from the same path saveObject writes to; returns null when the file is missing
     * or unreadable, or holds a class that cannot be loaded or cast.
     */
    public static Serializable readObject(String fileName) {
        ObjectInputStream ois = null;

        try {
            ois = new ObjectInputStream(new FileInputStream(StoragePaths.internalKeepDir + fileName));
            return (Serializable) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Returns false for null, for any of the three media root directories (matched by exact
     * absolute path) and for a missing file; otherwise returns File.delete's result, which is
     * false for a non-empty directory.
     */
    public static boolean deleteFile(File file) {
        if (file != null) {
            if(file.getAbsolutePath().equals(StoragePaths.pictureDir) ||
                    file.getAbsolutePath().equals(StoragePaths.videoDir) ||
                    file.getAbsolutePath().equals(StoragePaths.musicDir)){
                return false;
            }
            if (file.exists()) {
                return file.delete();
            }
            return false;
        }
        return false;
    }
    
    /**
     * A null or empty path, or any exception while deleting, yields false.
     */
    public static boolean deleteFileByPath(String filePath) {
        boolean result = false;
        if(!TextUtils.isEmpty(filePath)) {
            try {
                result = deleteFile(new File(filePath));
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    /**
     *
     * @param deleteProtectedOnly true to delete only protected files, false to delete unprotected files
     */
    public static void cleanDirectory(File dir, boolean deleteProtectedOnly) {
        // Only plain files are ever deleted; directories are descended into and left in place, so
        // the folder tree survives in both modes.
        if (dir.isFile()) {
            if (deleteProtectedOnly) {
                if (isProtectedFile(dir)) {
                    dir.delete();
                }
            } else {
                if (!isProtectedFile(dir)) {
                    dir.delete();
                }
            }

        } else if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            // listFiles returns null when the directory cannot be read; that case and an empty
            // directory both end the walk here.
            if (files == null || files.length == 0) {
                return;
            }
            for (int i = 0; i < files.length; i++) {
                cleanDirectory(files[i], deleteProtectedOnly);
            }
        }
    }

    /**
     * Protection goes by file name only, not by location: for example plan_123 or workout_abc
     * anywhere in the tree, or a file named exactly home_dash_data.
     */
    private static boolean isProtectedFile(File file) {
        return file.getName().startsWith("plan_")
            || file.getName().startsWith("workout_")
            || file.getName().equals("home_dash_data");
    }

    /**
     * mkdirs also creates any missing parent directories.
     */
    public static void ensureDirectory(File dir){
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static void deleteRecursively(File dir){
        // Deletes every file below dir, or dir itself when it is a file; directories are only
        // walked, so the empty folders remain.
        if (dir.isFile()) {
            dir.delete();

        } else if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files == null || files.length == 0) {
                return;
            }
            for (int i = 0; i < files.length; i++) {
                deleteRecursively(files[i]);
            }
        }
    }

    /**
     * targetDir is joined to each entry name by plain concatenation, so it needs a trailing
     * separator: "/t/" and "a/b.mp4" give "/t/a/b.mp4". Parent folders of nested entries are not
     * created here, so they must already exist, or the write throws and the Single reports that
     * IOException.
     */
    public static Single<Void> unzipToDirectory(final String targetDir, final String zipFilePath) {
        // Nothing runs until subscription; subscribeOn then moves the blocking zip and file work
        // to the io scheduler.
        return Single.create(new Single.OnSubscribe() {
            @Override
            public void call(Object subscriber) {
                unzip((SingleSubscriber) subscriber);
            }
            private void unzip(SingleSubscriber<? super Void> subscriber) {
                File outDir = new File(StoragePaths.videoDir + "/commentary");
                outDir.mkdirs();
                ZipFile zipFile = null;
                try {
                    zipFile = new ZipFile(zipFilePath);
                    Enumeration<? extends ZipEntry> entries = zipFile.entries();
                    while (entries.hasMoreElements()) {
                        ZipEntry entry = entries.nextElement();
                        if (!entry.isDirectory()) {
                            String name = entry.getName();
                            File file = new File(targetDir + name);
                            // An entry whose canonical path falls outside targetDir, such as a
                            // name like ../x, is skipped and does not fail the extraction.
                            if (!isWithinPrefix(file, targetDir)) {
                                continue;
                            }
                            writeEntry(zipFile, entry, file);
                        }
                    }
                    // Called once, only after every entry has been written. The first IOException
                    // instead stops the loop and passes the exception to onError(e).
                    subscriber.onSuccess((Void) null);
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                } finally {
                    if (zipFile != null) {
                        try {
                            zipFile.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).subscribeOn(Schedulers.io());

    }

    /**
     * Writes one zip entry to file. Both streams are closed, also when a read or write fails.
     */
    private static void writeEntry(ZipFile zipFile, ZipEntry entry, File file) throws IOException {
        InputStream is = zipFile.getInputStream(entry);
        try {
            // An existing file at the target is truncated and overwritten; data is copied in 1 KB
            // chunks.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                int len;
                byte[] buffer = new byte[1024];
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();
            } finally {
                fos.close();
            }
        } finally {
            is.close();
        }
    }

    /**
     * Extracts a commentary package: resolveEntryPath places each file entry, which is kept only
     * if its canonical path lies under the video or the picture root.
     */
    public static Single<Void> unzipCommentary(final String zipFilePath) {
        return Single.create(new Single.OnSubscribe() {
            @Override
            public void call(Object subscriber) {
                unzip((SingleSubscriber) subscriber);
            }
            private void unzip(SingleSubscriber<? super Void> subscriber) {
                File outDir = new File(StoragePaths.videoDir + "/commentary");
                outDir.mkdirs();
                ZipFile zipFile = null;
                try {
                    zipFile = new ZipFile(zipFilePath);
                    Enumeration<? extends ZipEntry> entries = zipFile.entries();
                    while (entries.hasMoreElements()) {
                        ZipEntry entry = entries.nextElement();
                        if (!entry.isDirectory()) {
                            String name = entry.getName();
                            File file = new File(resolveEntryPath(name));
                            // Both roots are accepted because resolveEntryPath sends images to
                            // pictureDir and everything else, including audio, under videoDir.
                            if (!isWithinPrefix(file, StoragePaths.videoDir)
                                    && !isWithinPrefix(file, StoragePaths.pictureDir)) {
                                continue;
                            }
                            writeEntry(zipFile, entry, file);
                        }
                    }
                    subscriber.onSuccess((Void) null);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Files written before the failure are left on disk.
                    subscriber.onError(e);
                } finally {
                    if (zipFile != null) {
                        try {
                            zipFile.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).subscribeOn(Schedulers.io());

    }

    /**
     * Drops a leading chaos/ folder, then routes audioPacket/ entries to videoDir + commentary/
     * and other entries to pictureDir or videoDir by extension. Example: chaos/audioPacket/a.mp3
     * becomes videoDir + commentary/a.mp3, and chaos/img/p.png becomes pictureDir + img/p.png.
     */
    private static String resolveEntryPath(String path) {
        if(path.startsWith("chaos/")) {
            // 6 is the length of "chaos/".
            path = path.substring(6);
        }
        if(path.startsWith("audioPacket/")) {
            // 12 is the length of "audioPacket/".
            return StoragePaths.videoDir + "commentary/" + path.substring(12);
        } else {
            return (isImageFile(path) ? StoragePaths.pictureDir : StoragePaths.videoDir) + path;
        }
    }

    /**
     * The base is the canonical parent of prefix + "x", so a prefix with a trailing slash names
     * itself and one without names its parent: /a/b/ gives /a/b, and /a/b gives /a. A separator is
     * then appended so that /a/bc does not pass as inside /a/b. getCanonicalPath resolves .. and
     * symbolic links before the comparison.
     */
    private static boolean isWithinPrefix(File file, String prefix) throws IOException {
        File base = new File(prefix + "x").getCanonicalFile().getParentFile();
        // getParentFile is null when the canonical path is a filesystem root.
        if (base == null) {
            return false;
        }
        String basePath = base.getPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }

    private static boolean isImageFile(String path) {
        // The match is case-sensitive and needs no dot, so a.JPG is not treated as an image, while
        // a name ending in xjpg is.
        return path.endsWith("jpg") || path.endsWith("png") || path.endsWith("webp");
    }

    /**
     * Sums file lengths recursively; a plain file or an unreadable directory gives 0, because
     * listFiles returns null for both.
     */
    public static long getDirectorySize(File file) {
        long size = 0;
        File flist[] = file.listFiles();
        if (flist != null) {
            for (File f : flist) {
                if (f.isDirectory()) {
                    size = size + getDirectorySize(f);
                } else {
                    size = size + f.length();
                }
            }
        }
        return size;
    }

    /**
     * Checks the download's save path against its expected hash.
     */
    public static boolean isDownloadValid(InfoDownload download) {
        return checkFileHash(download.getSavePath(), download.getDefaultHash());
    }

    /**
     * True when the file exists and either hash is empty or the file's MD5 matches hash ignoring
     * case; Md5Utils.md5 returns an empty string on failure, which never matches.
     */
    public static boolean checkFileHash(String filePath, String hash) {
        Log.e("hashCheck", "start check:" + filePath + ":" + hash);
        boolean result = false;
        File file = new File(filePath);
        if (file.exists()) {
            if (TextUtils.isEmpty(hash)) {
                result = true;
            } else {
                String fileHash = Md5Utils.md5(file);
                if (!TextUtils.isEmpty(fileHash) && fileHash.equalsIgnoreCase(hash)) {
                    Log.e("hashCheck", "check success!");
                    result = true;
                }
            }
        }
        return result;
    }

    public static boolean writeStringToFile(String filePathName, String data) {
        boolean result = false;
        PrintWriter writer = null;
        try {
            // PrintWriter with a file name creates or truncates the file and encodes with the
            // platform default charset; if opening throws, the method returns false.
            writer = new PrintWriter(filePathName);
            writer.print(data);
            writer.flush();
            result = true;
        } catch (Exception e) {
            Log.e("FileUtils", "writeStringToFile", e);
        } finally {
            IOUtils.closeQuietly(writer);
        }
        return result;
    }

    /**
     * Lines are appended without their terminators, so a file holding a, newline, b reads back as
     * ab. Returns null on any exception and an empty string for an empty file.
     */
    public static String readStringFromFile(String filePathName) {
        boolean hasExc = false;
        StringBuilder data = new StringBuilder();

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(new File(filePathName)));
            String line;
            while ((line = reader.readLine()) != null) {
                data.append(line);
            }
        } catch (Exception e) {
            hasExc = true;
            Log.w("FileUtils", "readStringFromFile", e);
        } finally {
            IOUtils.closeQuietly(reader);
        }
        return hasExc ? null : data.toString();
    }
}
