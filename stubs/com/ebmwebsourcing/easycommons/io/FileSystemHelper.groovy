/*
 * Stand-in for the maker's file helpers: a recursive delete and a new temporary directory.
 */
package com.ebmwebsourcing.easycommons.io

import java.nio.file.Files

class FileSystemHelper {

	static void deleteDirectory(final File directory) {
		directory.deleteDir()
	}

	static File createTempDir(final String prefix) {
		return Files.createTempDirectory(prefix).toFile()
	}
}
