/*
 * Zips a directory tree into a .zip file beside it and copies single files, logging each step
 * through MyLogger. zipFolder checks the directory, picks the output path and opens one
 * ZipOutputStream for the whole run. zipFiles walks the tree recursively, adding a directory entry
 * for each subfolder and passing each file to writeZip, which streams it through a shared 2 KB
 * buffer. Entry names are relative to the zipped root, so nested files keep their folder path
 * inside the archive.
 */
package com.dravizo.logger.utils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object FileUtil {
    private const val TAG: String = "FileUtil"
    /**
     * Writes "<directory>.zip", or "<preferredZipFileName>.zip", into the directory's parent. A
     * missing or empty directory gives null.
     */
    fun zipFolder(directory: String, preferredZipFileName: String = ""): File? {
        MyLogger.d(TAG, "directory=$directory, preferredZipFileName=$preferredZipFileName")
        val file = File(directory)
        if (!file.isDirectory || isEmpty(file)) {
            MyLogger.d(TAG, "log file does not exist!!")
            return null
        }
        // With no preferred name, the zip takes the directory's own path, so /a/logs gives
        // /a/logs.zip. A preferred name x gives /a/x.zip.
        var outputZipFilePath = file.absolutePath
        if (preferredZipFileName.isNotBlank()) {
            outputZipFilePath = "${file.parentFile.absolutePath}${File.separatorChar}${preferredZipFileName}"
        }
        val zipFile = File("${outputZipFilePath}" + ".zip")
        if (zipFile.exists()) {
            zipFile.delete()
        }
        MyLogger.d(TAG, "outputZipFile=${zipFile.absolutePath}")
        // use closes the zip stream, and through it the buffered and file streams, even if zipping
        // throws. Exceptions still reach the caller.
        ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile))).use { zipOutputStream ->
            zipFiles(zipOutputStream, file, "")
        }
        return zipFile
    }

    @Throws(IOException::class)
    private fun writeZip(
        file: File,
        zipOutputStream: ZipOutputStream,
        parentDirPath: String,
        data: ByteArray,
    ) {
        FileInputStream(file).use { fi ->
            BufferedInputStream(fi).use { origin ->
                val path: String = if (parentDirPath.isEmpty()) file.name else parentDirPath + File.separator + file.name
                MyLogger.d(TAG, "Adding file: $path")
                val entry = ZipEntry(path)
                entry.time = file.lastModified() // to keep modification time after unzipping
                entry.isDirectory
                // The declared size is the file's length on disk, read before streaming.
                entry.size = file.length()
                zipOutputStream.putNextEntry(entry)
                // Copies in chunks of at most data.size bytes until read returns -1 at end of
                // file. The same buffer is reused for every file in one zipFiles call.
                while (true) {
                    val readBytes = origin.read(data)
                    if (readBytes == -1) {
                        break
                    }
                    zipOutputStream.write(data, 0, readBytes)
                }
            }
        }
    }

    /**
     * parentDirPath is empty for the zipped root, so its children get bare names.
     */
    private fun zipFiles(zipOut: ZipOutputStream, sourceFile: File, parentDirPath: String) {
        val data = ByteArray(2048)
        sourceFile.listFiles().forEach { slist ->
            if (slist.isDirectory) {
                // The trailing separator marks this as a directory entry. Recursion passes this
                // folder's path relative to the zipped root as the parent path.
                val dirPath: String = if (parentDirPath.isEmpty()) slist.name else parentDirPath + File.separator + slist.name
                val entry = ZipEntry(dirPath + File.separator)
                entry.time = slist.lastModified()
                entry.isDirectory
                entry.size = slist.length()
                MyLogger.d(TAG, "Adding Directory: ${slist.name}")
                zipOut.putNextEntry(entry)
                // The directory entry carries no data. The next putNextEntry closes it before
                // adding the folder's contents.
                zipFiles(zipOut, slist, dirPath)
                return@forEach
            }
            // Any file whose name contains ".zip" is left out of the archive.
            if (!slist.name.contains(".zip")) {
                writeZip(slist, zipOut, parentDirPath, data)
            } else {
                zipOut.closeEntry()
            }
        }
    }

    /**
     * True only for a directory with no entries at all. Hidden files count as entries, because
     * list() returns them too.
     */
    private fun isEmpty(directory: File): Boolean {
        return directory.isDirectory && (directory.list() as Array<String>).isEmpty()
    }

    /**
     * Copies sourcePath/fileName to destinationPath/fileName, creating the destination directories
     * first and overwriting a file of the same name. Failures are logged rather than thrown.
     */
    fun copyFile(sourcePath: String, fileName: String, destinationPath: String) {
        try {
            val dir = File(destinationPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            FileInputStream("$sourcePath/$fileName").use { `in` ->
                FileOutputStream("$destinationPath/$fileName").use { out ->
                    val buffer = ByteArray(1024)
                    var read: Int
                    // The loop stops when read returns -1, and each chunk is written with only the
                    // byte count actually read.
                    while (`in`.read(buffer).also { read = it } != -1) {
                        out.write(buffer, 0, read)
                    }
                    out.flush()
                }
            }
        } catch (e: FileNotFoundException) {
            MyLogger.e(TAG, e.message.toString())
        } catch (e: Exception) {
            MyLogger.e(TAG, e.message.toString())
        }
    }

    private fun deleteFile(inputPath: String, inputFile: String) {
        try {
            val file = File("$inputPath/$inputFile")
            file.delete()
        } catch (e: Exception) {
            MyLogger.e(TAG, e.message.toString())
        }
    }
}
