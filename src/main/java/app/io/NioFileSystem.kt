/*
 * Maps file operations onto java.nio.file. Moves go through Files.move as an atomic replace.
 * Metadata reads basic attributes without following symlinks and repackages them as FileMetadata.
 * Java exceptions are translated to the FileSystem contract: a missing file during a move becomes
 * FileNotFoundException, an unsupported copy option becomes IOException, and any
 * FileSystemException while reading attributes yields null metadata.
 */
package app.io

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime

import paths.PathStrings

/** A file system that uses `java.nio.file` to read metadata and move files. */
class NioFileSystem : FileSystem() {

    override fun atomicMove(source: Path2, target: Path2) {
        try {
            Files.move(
                source.toNioPath(),
                target.toNioPath(),
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING
            )
        } catch (e: NoSuchFileException) {
            // Only the nio message is carried over; the original exception is not attached as a
            // cause.
            throw FileNotFoundException(e.message)
        } catch (e: UnsupportedOperationException) {
            throw IOException("atomic move not supported")
        }
    }

    @Throws(IOException::class)
    override fun metadata(path: Path2): FileMetadata? {
        val nioPath: Path = path.toNioPath()
        val attributes: BasicFileAttributes
        try {
            // NOFOLLOW_LINKS makes a symlink report its own attributes, which is what lets
            // isSymbolicLink be true below.
            attributes = Files.readAttributes(nioPath, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
        } catch (e: FileSystemException) {
            // Any FileSystemException, including NoSuchFileException for a missing path, means "no
            // metadata"; other IOExceptions still propagate.
            return null
        }

        // readSymbolicLink returns the target exactly as stored in the link, which may be relative
        // and is not resolved against the link's directory.
        val canonicalPath = if (attributes.isSymbolicLink) Files.readSymbolicLink(nioPath) else null
        return FileMetadata(
            isRegularFile = attributes.isRegularFile,
            isDirectory = attributes.isDirectory,
            symlinkTarget = canonicalPath?.let { PathStrings.toPath(it.toString(), false) },
            size = attributes.size(),
            createdAtMillis = attributes.creationTime()?.toMillisOrNull(),
            lastModifiedAtMillis = attributes.lastModifiedTime()?.toMillisOrNull(),
            lastAccessedAtMillis = attributes.lastAccessTime()?.toMillisOrNull()
        )
    }

    override fun toString() = "NioSystemFileSystem"

    companion object {

        /**
         * A zero epoch value is treated as "not recorded", so a file system reporting creation
         * time 0 produces createdAtMillis = null.
         */
        private fun FileTime.toMillisOrNull(): Long? = toMillis().takeIf { it != 0L }

    }
}
