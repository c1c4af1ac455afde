/*
 * Open-helper factory that wraps whatever the delegate factory creates in a Room
 * SQLiteCopyOpenHelper. The name and directory are fixed at construction, while the context and
 * version come from each configuration.
 */
package dark;

import java.io.File;
import com.vladsch.flexmark.util.data.DataHolder;
import androidx.room.SQLiteCopyOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Wraps each cache from the delegate in a SQLiteCopyOpenHelper with this name, directory and the
 * configuration's version.
 */
class FileCacheFactory implements SupportSQLiteOpenHelper.Factory {
  private final String name;
  private final File directory;
  private final SupportSQLiteOpenHelper.Factory delegate;

  FileCacheFactory(String name, File directory, SupportSQLiteOpenHelper.Factory delegate) {
    this.name = name;
    this.directory = directory;
    this.delegate = delegate;
  }

  @Override
  public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration actionBar) {
    return new SQLiteCopyOpenHelper(
        actionBar.context,
        name,
        directory,
        actionBar.callback.version,
        delegate.create(actionBar));
  }
}
