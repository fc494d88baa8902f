/*
 * Copies one local file into a folder reached through the Storage Access Framework; the file's
 * path is read from the adapter's row at the given position. onPreExecute first walks or creates
 * the folder chain named by the destination path, lists that folder sorted by
 * ModifiedTimeComparator and takes the first entry's name as the target name. It then strips that
 * name from the path, walks or creates the resulting chain again, and streams the source bytes
 * into a matching or newly created document. onFinish shows a toast.
 */
package app.listeners;

import app.ads2.ModifiedTimeComparator;
import app.ads2.StorageHelper;
import app.ads2.BackgroundTask;
import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import zzy.devicetool.ToolQqVoiceActivity;

public class CopyToDocumentTask extends BackgroundTask {
  public final ToolQqVoiceActivity.Recyclerview2Adapter adapter;
  /**
   * Row index into adapter._data whose entry holds the source file path under a decoded key.
   */
  public final int position;
  /**
   * Destination folder path; it is split into segments that are resolved under the tree root.
   */
  public final String path;
    /**
     * The Activity goes to BackgroundTask; the adapter, row and path are kept for onPreExecute.
     */
    public CopyToDocumentTask(ToolQqVoiceActivity.Recyclerview2Adapter runnable,Activity runnable1,int i,String runnable2) {
      super(runnable1);adapter = runnable;position = i;path=runnable2;}
  @Override
  public void onPreExecute() {
      StorageHelper s = adapter.activity.dataTools;
      String srcFilePath = String.valueOf(adapter._data.get(position).get(StringDecoder.decrypt("")));
      String destDirPath = path;
      String dstDirName = destDirPath;

      //data判断
      String data = null;
      StorageHelper manager = adapter.activity.dataTools;
      List<DocumentFile> documentFileList = null;
      String[] fileNames = null;
      try {
          // Starts from a tree URI decoded at run time. Each non-empty path segment is looked up
          // with findDirectory and created when missing, so the loop ends on the deepest folder.
          DocumentFile root = DocumentFile.fromTreeUri(manager.activity, Uri.parse(StringDecoder.decrypt("")));

          String[] path = dstDirName.split(StringDecoder.decrypt(""));
          for (int i = 0; i < path.length; i++) {
              // Empty segments are skipped, such as the one String.split yields before a leading
              // separator.
              if (!path[i].equals("")) {
                  String name = path[i];

                  DocumentFile result = null;
                  DocumentFile directory = manager.findDirectory(root, name);
                  if (directory == null) {
                      if (root != null) {
                          result = root.createDirectory(name);
                      }
                      // If root is already null, no folder is created and root stays null, so
                      // later segments also give null.
                      root = result;
                  } else {
                      root = directory;
                  }
              }
          }
          if (root != null) {
              documentFileList = Arrays.asList(root.listFiles());
          } else {
              documentFileList = null;
          }

          if (documentFileList!=null && documentFileList.size() > 0) {
              // The sort decides which entry comes first, and that entry's name becomes the file
              // name written below.
              Collections.sort(documentFileList, ModifiedTimeComparator.INSTANCE);
          }
          fileNames = new String[documentFileList.size()];
          for (int i = 0; i < documentFileList.size(); i++) {
              fileNames[i] = (documentFileList.get(i).getName());
          }
      } catch (Exception e) {
          e.printStackTrace();
      }
      // An empty folder, or an exception in the block above, leaves no name to use, so nothing is
      // copied.
      if (fileNames == null || fileNames.length == 0) return;
      data = fileNames[0];
      //data判断结束
      String fileName = data;
      String mime = StringDecoder.decrypt("");

      String dimredirPluginsDirPath = null;
      // Removes the chosen name, wrapped in a decoded prefix and suffix, from the path to get the
      // parent folder. replaceAll reads the combined string as a regular expression. If the name
      // or the path is empty, the path becomes "", which splits to one empty segment, so the copy
      // lands in the tree root.
      if (!"".equals(data) && !"".equals(dstDirName)) dimredirPluginsDirPath = dstDirName.replaceAll(StringDecoder.decrypt("")+data+StringDecoder.decrypt(""),"");
      else dimredirPluginsDirPath ="";
      String destDirName = dimredirPluginsDirPath;

      File srcFile = new File(srcFilePath);
      DocumentFile childFile;
      if (srcFile.exists()) {
          try {

              FileInputStream fileInputStream = new FileInputStream(srcFilePath);

              DocumentFile root3 = DocumentFile.fromTreeUri(s.activity, Uri.parse(StringDecoder.decrypt("")));
              String codemaob = destDirName;
              String[] path3 = codemaob.split(StringDecoder.decrypt(""));

              for (int i = 0; i < path3.length; i++) {
                  if (!path3[i].equals("")) {
                      String name3 = path3[i];

                      DocumentFile directory4 = s.findDirectory(root3, name3);
                      if (directory4 == null) {
                          root3 = root3.createDirectory(name3);
                      } else {
                          root3 = directory4;
                      }
                  }
              }
              boolean file;
              try {

                  // findFile returns null when no child has that name, so exists() throws here and
                  // the catch counts it as not found.
                  file = root3.findFile(fileName).exists();
              } catch (Exception e) {
                  e.printStackTrace();
                  file = false;
              }
              // A document with that name is reused and written over through openOutputStream;
              // otherwise one is created with the decoded MIME type.
              if (file)
                  childFile = root3.findFile(fileName);
              else
                  childFile = root3.createFile(mime, fileName);
              OutputStream outputStream = s.activity.getContentResolver().openOutputStream(childFile.getUri());

              // Copies in 1024-byte chunks until read returns -1 at end of file.
              byte[] buffer = new byte[1024];
              int len;
              while ((len = fileInputStream.read(buffer)) != -1) {
                  outputStream.write(buffer, 0, len);
              }
              fileInputStream.close();
              outputStream.close();
          } catch (Exception e) {
              e.printStackTrace();
          }
      }
  }

  @Override
  public void onFinish() {
    // Shows the same toast whatever onPreExecute did, because it reports no result back.
    Toast.makeText(adapter.activity, StringDecoder.decrypt(""), Toast.LENGTH_SHORT).show();
  }
}
