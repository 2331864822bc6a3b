/*
 * Loads a native library when the class is first used, then tests whether a file is locked by
 * briefly taking a non-blocking exclusive lock and releasing it at once; main runs this check on
 * one fixed path and prints the result.
 */
import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.StandardOpenOption;

import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;

public class ssOiDBGeneralux {
	
	  static {
	        
	        // The directory property is joined directly to the library name, so it must end with a
	        // path separator.
	        String libraryPath = System.getProperty("oracle.installer.NatLibDir")+"libqueryDB"
	                + OiipgBootstrap.getNativeLibraryExt();
	        System.load(libraryPath);
	    }
	  public boolean isFileExclLocked(String fileName) {
	        FileLock lock = null;
	        FileChannel out = null;
	        try {
	            File file = new File(fileName);
	            // WRITE without CREATE means a missing file throws here and is reported as locked.
	            out = FileChannel.open(file.toPath(), StandardOpenOption.WRITE);
	            // A null result means another process holds an overlapping lock.
	            lock = out.tryLock();
	            if (lock != null)
	                lock.release();

	        } catch (IOException ae) {
	            // a file that cannot be opened or locked is reported as locked
	        } finally {
	            if (out != null) {
	                try {
	                    out.close();
	                } catch (IOException ignored) {
	                }
	            }
	        }
	        // True both when tryLock returned null and when opening or locking threw, because lock
	        // is still null in either case.
	        return (lock == null);
	    }
	  
	  public static void main(String args[]) {
		  ssOiDBGeneralux checker = new ssOiDBGeneralux();
		  String lockFile = "/private/user1/oracledb815/dbs/lkORADB";
		boolean locked = checker.isFileExclLocked(lockFile);
		if (locked)
			System.out.println("The file is locked\n");
		else 
			System.out.println("The file is not locked\n");
	}
}
