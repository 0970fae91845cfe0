/*
 * Deletes the named path only when it is a regular file, so directories and missing paths are left
 * alone.
 */
package util.file;

import java.io.File;

public class FileBiz {

	/**
	 * 删除文件（文件存在时）
	 * @param fileName 文件名
	 */
	public static void deleteFile(String fileName) {
		File file = new File(fileName);
		if (file.isFile()) {
			file.delete();
		}
	}
}
