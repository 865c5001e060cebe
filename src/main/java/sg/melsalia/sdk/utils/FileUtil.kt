/*
 * Packs a folder tree into one ZIP archive. zipFolder opens a single ZipOutputStream and hands it
 * to zipFiles, which walks the tree recursively. For each subfolder it adds an entry ending in the
 * separator, and it calls writeZip to copy each file's bytes through one shared 2048-byte buffer.
 * Entry names are paths relative to the source folder.
 */
package sg.melsalia.sdk.utils

import android.util.Log
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object FileUtil {
    fun zipFolder(directory: String) : File {
        val sourceFile = File(directory)
        // For directory "/data/logs" the archive is "/data/logs.zip", beside the folder, and any
        // earlier archive at that path is deleted first.
        val zipFileName = File("$directory.zip")

        if (zipFileName.exists()) {
            zipFileName.delete()
        }

        // use closes the stream, finishing the archive, even if zipping throws; the empty prefix
        // gives top-level entries bare names.
        ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFileName))).use { out ->
            zipFiles(out, sourceFile, "")
        }
        return zipFileName
    }

    private fun writeZip(
        file: File,
        zipOutputStream: ZipOutputStream,
        parentDirPath: String,
        data: ByteArray
    ) {
        FileInputStream(file).use { fi ->
            BufferedInputStream(fi).use { origin ->
                val path = if (parentDirPath.isEmpty()) file.name else parentDirPath + File.separator + file.name
                Log.i("zip", "Adding file: $path")
                val entry = ZipEntry(path)
                entry.time = file.lastModified()
                entry.isDirectory
                entry.size = file.length()

                zipOutputStream.putNextEntry(entry)
                var count: Int
                // Only the count bytes filled by each read are written, so a short final read
                // copies no leftover buffer bytes.
                while (origin.read(data).also { count = it } != -1) {
                    zipOutputStream.write(data, 0, count)
                }
            }
        }
    }

    private fun zipFiles(zipOut: ZipOutputStream, sourceFile: File, parentDirPath: String) {
        val data = ByteArray(2048)
        val files = sourceFile.listFiles()
        for (file in files) {
            if (file.isDirectory) { // if the file is directory, call the function recursively
                val dirPath = if (parentDirPath.isEmpty()) file.name else parentDirPath + File.separator + file.name
                // The trailing separator is what marks this entry as a directory inside the
                // archive.
                val entry = ZipEntry(dirPath + File.separator)
                entry.time = file.lastModified()
                entry.isDirectory
                entry.size = file.length()

                Log.i("zip", "Adding Directory: ${file.name}")
                zipOut.putNextEntry(entry) // Add a directory entry to the ZIP file

                zipFiles(zipOut, file, dirPath)
                continue
            }
            // Files with ".zip" anywhere in their name are not copied in.
            if (!file.name.contains(".zip")) { // otherwise, write the file out to the stream
                writeZip(file, zipOut, parentDirPath, data)
            }
            else {
                zipOut.closeEntry()
            }
        }


    }
}
