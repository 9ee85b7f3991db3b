package app.backup

import java.io.File
import java.io.FileOutputStream
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipOutputStream

/**
 * The backup archive (java.util.zip): folders are stored under their own name ("images/IMG_..."),
 * single files at the top level. Every add rewrites the whole archive from the entries so far.
 */
class BackupZip(path: String) {
    @JvmField val file = File(path)
    private val entries = LinkedHashMap<String, File>()

    /** Adds every file below the folder; a null folder throws, as zip4j's addFolder did. */
    fun addFolder(folder: File?) {
        if (folder == null) throw ZipException("input path is null, cannot add folder to zip file")
        folder.walkTopDown().filter { it.isFile }.forEach { entries[folder.name + "/" + it.relativeTo(folder).invariantSeparatorsPath] = it }
        write(Deflater.DEFAULT_COMPRESSION)
    }

    /** Adds the files at the top level; a missing file throws, as zip4j's addFiles did. */
    fun addFiles(files: List<File>, level: Int) {
        files.forEach { if (!it.exists()) throw ZipException("File does not exist: $it"); entries[it.name] = it }
        write(level)
    }

    private fun write(level: Int) {
        ZipOutputStream(FileOutputStream(file)).use { zip ->
            zip.setLevel(level)
            entries.forEach { (name, source) ->
                zip.putNextEntry(ZipEntry(name))
                source.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
    }
}
