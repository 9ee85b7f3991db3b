/*
 * Exports the app's data into one zip archive, as a coroutine body that runs to completion in a
 * single invokeSuspend call. It first clears the previous archive and an images folder beside the
 * files directory. It then stages the USER_PREFS preferences in a cache subfolder, both as JSON
 * and as a Java-serialized map, after copying any images they point at into the images folder.
 * Next it dumps every table not in ExcludedTables as JSON into cacheDir/app_database, copying row
 * images the same way and putting the copied file names in place of their URIs. Finally the
 * preferences folder, the images folder and the dump are added to a BackupZip, and the archive
 * File is returned.
 */
package app.backup;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.io.CloseableKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.comparisons.ComparisonsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import de.datlag.mimemagic.MimeData;

import kotlin.io.FilesKt;

import kotlin.jvm.functions.Function2;

import app.couple.tests.FragmentActionHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;
import java.util.Comparator;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

import timber.log.Timber;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.ResultKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;


import kotlin.io.ByteStreamsKt;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;


import xyz.ixretra.data.db.AppDatabase;


import app.backup.BackupManager;
import app.backup.BackupZip;
import app.backup.ExcludedTables;
import java.util.zip.Deflater;
import java.util.zip.ZipException;




/**
 * Holds the context and database for one export run; the coroutine machinery calls create and then
 * invoke, and the real work happens in invokeSuspend.
 */
public final class BackupExporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * May be null; the export then skips the table dump but still goes on to zip
     * cacheDir/app_database.
     */
    public final AppDatabase database;

    public BackupExporter(final Context context, final AppDatabase database, final Continuation completion) {
        super(2, completion);
        this.context = context;
        this.database = database;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Ignores value and builds a fresh instance bound to the given completion, sharing the
        // same context and database.
        return new BackupExporter(this.context, this.database, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // Each call runs a new instance, resumed with Unit as its first result.
        return ((BackupExporter) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        try {
            final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure; otherwise result is only Unit
            // and is not used further.
            ResultKt.throwOnFailure(result);
            final Context context = this.context;
            // Any previous archive is removed first so the new one is not built on top of it;
            // deleteRecursively also copes with a directory at that path.
            final String backupPath = context.getFilesDir().getAbsolutePath().concat("/luvy_backup.zip");
            final File file = new File(backupPath);
            if (file.exists()) {
                FilesKt.deleteRecursively(file);
            }
            // The images folder sits in the parent of filesDir, next to it, and is wiped and
            // recreated so the zip holds only images copied during this run.
            final String imagesPath = context.getFilesDir().getParentFile() + "/images";
            final File imagesDir = new File(imagesPath);
            if (imagesDir.exists()) {
                FilesKt.deleteRecursively(imagesDir);
            }
            imagesDir.mkdirs();
            // When filesDir has no parent, nothing is exported and the method returns the path of
            // the archive it just deleted.
            if (context.getFilesDir().getParentFile() != null) {
                final String absolutePath = file.getAbsolutePath();
                final BackupZip zipFile = new BackupZip(absolutePath);
                // Preference files are staged in cacheDir/shared_prefs. Plain files left from
                // earlier runs are deleted so the folder zipped later holds only this run's
                // output; File.delete leaves non-empty subfolders in place.
                final String prefsDirPath = context.getCacheDir().getAbsolutePath().concat("/shared_prefs");
                File sharedPrefsDir = new File(prefsDirPath);
                if (sharedPrefsDir.exists()) {
                    final File[] listFiles = sharedPrefsDir.listFiles();
                    if (listFiles != null) {
                        for (final File oldFile : listFiles) {
                            oldFile.delete();
                        }
                    }
                } else {
                    sharedPrefsDir.mkdirs();
                }
                final File prefsJsonFile = new File(sharedPrefsDir, "shared_prefs_backup.json");
                final File prefsObjectFile = new File(sharedPrefsDir, "shared_prefs_backup.txt");
                // Mode 0 is Context.MODE_PRIVATE.
                final SharedPreferences sharedPreferences = context.getSharedPreferences("USER_PREFS", 0);
                try {
                    final Map all = sharedPreferences.getAll();
                    // The map from getAll must not be modified, so image keys are rewritten in
                    // this copy, which then feeds both output files.
                    final LinkedHashMap map = new LinkedHashMap(all);
                    // Stored image URIs are copied into the images folder and replaced by the copies.
                    for (final Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(
                            new Pair("imagePath", "IMG_HOME"),
                            new Pair("imageFirstPerson", "IMG_FIRST_PERSON"),
                            new Pair("imageSecondPerson", "IMG_SECOND_PERSON")).entrySet()) {
                        final String key = (String) entry.getKey();
                        final String prefix = (String) entry.getValue();
                        final String storedUri = sharedPreferences.getString(key, null);
                        if (storedUri != null) {
                            final String copiedName = BackupManager.instance.copyUriToFile(storedUri, context, imagesPath, prefix);
                            // If copyUriToFile returns null, the key keeps its original URI in
                            // both exported files.
                            if (copiedName != null) {
                                map.put(key, copiedName);
                            }
                        }
                    }
                    // Each preference becomes one JSON element chosen by its runtime type, in the
                    // copied map's iteration order.
                    final LinkedHashMap<String, JsonElement> valueMapBuilder = new LinkedHashMap<>();
                    for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        final String key = (String) entry.getKey();
                        final Object value = entry.getValue();
                        if (value instanceof String) {
                            // Values that look like JSON objects with a "day" field are kept as JSON.
                            if (((String) value).startsWith("{") && ((String) value).endsWith("}")
                                    && StringsKt.contains((CharSequence) value, "\"day\":", false)) {
                                // For example "{\"day\":3,\"m\":1}" is stored as a nested JSON
                                // object, while "{\"day\": broken}" passes the text check, fails
                                // to parse and falls back to a plain string.
                                try {
                                    final JsonElement jsonElement = (JsonElement) Json.Default
                                            .decodeFromString(JsonElement.Companion.serializer(), (String) value);
                                    valueMapBuilder.put(key, jsonElement);
                                    Timber.Forest.d("%s exported as JSON", key);
                                    continue;
                                } catch (Exception ex) {
                                    valueMapBuilder.put(key, JsonElementKt.JsonPrimitive((String) value));
                                    continue;
                                }
                            }
                            valueMapBuilder.put(key, JsonElementKt.JsonPrimitive((String) value));
                        } else if (value instanceof Boolean) {
                            final Boolean flag = (Boolean) value;
                            valueMapBuilder.put(key, flag == null ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive(flag));
                        } else if (value instanceof Number) {
                            valueMapBuilder.put(key, JsonElementKt.JsonPrimitive((Number) value));
                        } else if (value instanceof Set) {
                            // String sets become one comma-joined string with no prefix, suffix or
                            // limit; {a, b} gives "a,b" in the set's iteration order.
                            valueMapBuilder.put(key, JsonElementKt.JsonPrimitive(
                                    CollectionsKt.joinToString((Iterable) value, ",", "", "", -1, "...", null)));
                        } else {
                            // Any other value type is stored as its toString text.
                            valueMapBuilder.put(key, JsonElementKt.JsonPrimitive(String.valueOf(value)));
                        }
                    }
                    final LinkedHashMap prefsElements = valueMapBuilder;
                    final JsonObject jsonObject = new JsonObject(prefsElements);
                    // Json.Default writes the object compactly, with keys in insertion order.
                    final String encodeToString = Json.Default.encodeToString(JsonObject.Companion.serializer(), jsonObject);
                    final Charset defaultCharset = Charsets.UTF_8;
                    // The JSON is written as UTF-8.
                    final FileOutputStream fileOutputStream = new FileOutputStream(prefsJsonFile);
                    // closeFinally closes the stream and, if the write failed, adds any close
                    // error to that failure as suppressed before the failure is rethrown.
                    try {
                        fileOutputStream.write(encodeToString.getBytes(defaultCharset));
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(fileOutputStream, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(fileOutputStream, null);
                    Timber.Forest.d("preferences JSON written", new Object[0]);
                    ObjectOutputStream objectOutputStream = null;
                    try {
                        final FileOutputStream objectFileStream = new FileOutputStream(prefsObjectFile);
                        objectOutputStream = new ObjectOutputStream(objectFileStream);
                        // The serialized map carries the same rewritten image names as the JSON,
                        // in Java object form; writeObject only succeeds if every value is
                        // Serializable.
                        objectOutputStream.writeObject(map);
                        Timber.Forest.d("preferences map written", new Object[0]);
                    } catch (Throwable t) {
                        // On a failure the stream is flushed and closed before rethrowing; close
                        // errors are only logged, so the original failure is the one that
                        // propagates.
                        try {
                            if (objectOutputStream != null) {
                                objectOutputStream.flush();
                            }
                            if (objectOutputStream != null) {
                                objectOutputStream.close();
                            }
                        } catch (IOException closeError) {
                            Timber.Forest.e(closeError, closeError.getMessage(), new Object[0]);
                            ;
                        }
                        throw t;
                    }
                    // On success the stream is flushed and closed here; a close error is logged
                    // and does not stop the export.
                    try {
                        objectOutputStream.flush();
                        objectOutputStream.close();
                    } catch (IOException closeError) {
                        Timber.Forest.e(closeError, closeError.getMessage(), new Object[0]);
                        ;
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                    Timber.Forest.e(ex, "preferences export failed", new Object[0]);
                    ex.printStackTrace();
                    sharedPrefsDir = null;
                }
                final String cachePath = context.getCacheDir().getPath();
                final AppDatabase database = this.database;
                if (database == null) {
                    Timber.Forest.d("no database to export", new Object[0]);
                } else if (cachePath == null) {
                    Timber.Forest.d("no cache path for the database export", new Object[0]);
                } else {
                    // Lists every table in sqlite_master, which can include SQLite's own tables
                    // such as sqlite_sequence; EXCLUDED_TABLES decides which are skipped.
                    final Cursor tableCursor = database.query("SELECT name FROM sqlite_master WHERE type='table'", null);
                    final ArrayList tableNames = new ArrayList();
                    final Map tables = new LinkedHashMap();
                    // With no tables at all the cursor is just closed and no dump is written in
                    // this run.
                    if (tableCursor.moveToFirst()) {
                        while (!tableCursor.isAfterLast()) {
                            tableNames.add(tableCursor.getString(0));
                            tableCursor.moveToNext();
                        }
                        tableCursor.close();
                        // Natural string order keeps table order in the JSON stable across runs;
                        // uppercase sorts first, so Card comes before TimelineEvent, which comes
                        // before android_metadata.
                        final Comparator sortState = ComparisonsKt.naturalOrder();
                        for (final String tableName : (List<String>) CollectionsKt.sortedWith(tableNames, sortState)) {
                            if (!ExcludedTables.EXCLUDED_TABLES.contains(tableName)) {
                                final ArrayList rows = new ArrayList();
                                final Cursor rowCursor = database.query("select * from " + tableName, null);
                                // The CREATE statement is read only to find the autoincrement
                                // column; finally closes its cursor even if reading fails.
                                final Cursor sqlCursor = database.query("select sql from sqlite_master where name= '" + tableName + "'", null);
                                final String createSql;
                                try {
                                    sqlCursor.moveToFirst();
                                    createSql = sqlCursor.getString(0);
                                } finally {
                                    sqlCursor.close();
                                }
                                // Keeps only the text from the first parenthesis onward, so the
                                // table name is not searched for AUTOINCREMENT.
                                final String columnsSql = createSql.substring(createSql.indexOf("("));
                                // The autoincrement column is the last backquoted name before AUTOINCREMENT.
                                final String autoIncrementColumn;
                                final boolean hasAutoIncrement;
                                // The search is case-sensitive. For (`id` INTEGER PRIMARY KEY
                                // AUTOINCREMENT NOT NULL, `name` TEXT), beforeKeyword ends after
                                // KEY, beforeClosingQuote is "(`id", and the column found is "id".
                                // The column name must be backquoted for these substring calls to
                                // work.
                                if (StringsKt.contains(columnsSql, "AUTOINCREMENT", false)) {
                                    final String beforeKeyword = columnsSql.substring(0, columnsSql.indexOf("AUTOINCREMENT"));
                                    final String beforeClosingQuote = beforeKeyword.substring(0, beforeKeyword.lastIndexOf("`"));
                                    autoIncrementColumn = beforeClosingQuote.substring(beforeClosingQuote.lastIndexOf("`") + 1);
                                    hasAutoIncrement = true;
                                } else {
                                    autoIncrementColumn = "";
                                    hasAutoIncrement = false;
                                }
                                // Rows are visited in cursor order, and getPosition is the 0-based
                                // row index used in the copied image file names.
                                if (rowCursor.moveToFirst()) {
                                    do {
                                        final int columnCount = rowCursor.getColumnCount();
                                        final Map row = new LinkedHashMap();
                                        for (int i = 0; i < columnCount; i++) {
                                            final String columnName = rowCursor.getColumnName(i);
                                            // A column is dropped only when it is the
                                            // autoincrement column and the table is neither
                                            // TimelineEvent nor Card; a Note table's autoincrement
                                            // id is left out, while Card keeps its id.
                                            if (!autoIncrementColumn.equals(columnName) || !hasAutoIncrement
                                                    || "TimelineEvent".equals(tableName) || "Card".equals(tableName)) {
                                                String columnValue;
                                                // getString is used for every column type, so
                                                // numbers come out as text, and only a SQL NULL
                                                // gives null here.
                                                if (rowCursor.getString(i) != null) {
                                                    // An images column holds a JSON array of URI
                                                    // strings. Each entry is copied into the images
                                                    // folder and replaced by the new file name; entries
                                                    // that fail are dropped. For ["uriA","uriB"], where
                                                    // uriB fails, the column becomes
                                                    // ["IMG_<row>_0_<millis>.<suffix>"].
                                                    if (columnName.equals("images")) {
                                                        final String storedUris = rowCursor.getString(i);
                                                        final Iterable imageUris = (List) Json.Default.decodeFromString(
                                                                BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), storedUris);
                                                        final ArrayList savedNames = new ArrayList();
                                                        int index = 0;
                                                        for (final Object item : imageUris) {
                                                            final int nextIndex = index + 1;
                                                            // Guards the running index against wrapping past
                                                            // Int.MAX_VALUE.
                                                            if (index < 0) {
                                                                CollectionsKt.throwIndexOverflow();
                                                                throw null;
                                                            }
                                                            final String imageUri = (String) item;
                                                            String savedName;
                                                            try {
                                                                // Any exception for one URI, from the type lookup to
                                                                // the copy, skips only that image; the rest of the
                                                                // list is still copied.
                                                                final MimeData mimeData = MimeData.fromUri(context, Uri.parse(imageUri));
                                                                final int position = rowCursor.getPosition();
                                                                // Names follow IMG_<row>_<index>_<millis>.<suffix>,
                                                                // so the index keeps apart images of the same row
                                                                // copied within the same millisecond.
                                                                final File imageFile = new File(imagesPath + "/IMG_" + position + "_" + index + "_"
                                                                        + System.currentTimeMillis() + "." + mimeData.getSuffix());
                                                                final InputStream input = context.getContentResolver()
                                                                        .openInputStream(Uri.parse(imageUri));
                                                                try {
                                                                    final FileOutputStream output = new FileOutputStream(imageFile);
                                                                    try {
                                                                        // openInputStream may return null; the empty output
                                                                        // file is then kept and its name still recorded.
                                                                        if (input != null) {
                                                                            ByteStreamsKt.copyTo(input, output, 8192);
                                                                        }
                                                                    } catch (Throwable t) {
                                                                        CloseableKt.closeFinally(output, t);
                                                                        throw t;
                                                                    }
                                                                    CloseableKt.closeFinally(output, null);
                                                                } catch (Throwable t) {
                                                                    CloseableKt.closeFinally(input, t);
                                                                    throw t;
                                                                }
                                                                CloseableKt.closeFinally(input, null);
                                                                if (input != null) {
                                                                    input.close();
                                                                }
                                                                savedName = imageFile.getName();
                                                            } catch (Exception ex) {
                                                                savedName = null;
                                                            }
                                                            if (savedName != null) {
                                                                savedNames.add(savedName);
                                                            }
                                                            index = nextIndex;
                                                        }
                                                        // The column keeps its JSON-array form, now listing
                                                        // saved file names, and can be shorter than the
                                                        // original list.
                                                        columnValue = Json.Default.encodeToString(
                                                                BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), (List<String>) savedNames);
                                                    } else if (columnName.equals("imageUri")) {
                                                        final String imageUri = rowCursor.getString(i);
                                                        try {
                                                            final ContentResolver contentResolver = context.getContentResolver();
                                                            final MimeData mimeData = MimeData.fromUri(context, Uri.parse(imageUri));
                                                            final File imageFile = new File(imagesPath + "/IMG_BL_" + rowCursor.getPosition()
                                                                    + "_" + System.currentTimeMillis() + "." + mimeData.getSuffix());
                                                            final InputStream input = contentResolver.openInputStream(Uri.parse(imageUri));
                                                            try {
                                                                final FileOutputStream output = new FileOutputStream(imageFile);
                                                                try {
                                                                    if (input != null) {
                                                                        ByteStreamsKt.copyTo(input, output, 8192);
                                                                    }
                                                                } catch (Throwable t) {
                                                                    CloseableKt.closeFinally(output, t);
                                                                    throw t;
                                                                }
                                                                CloseableKt.closeFinally(output, null);
                                                            } catch (Throwable t) {
                                                                CloseableKt.closeFinally(input, t);
                                                                throw t;
                                                            }
                                                            CloseableKt.closeFinally(input, null);
                                                            if (input != null) {
                                                                input.close();
                                                            }
                                                            columnValue = imageFile.getName();
                                                        } catch (Exception ex) {
                                                            columnValue = null;
                                                        }
                                                        if (columnValue == null) {
                                                            columnValue = "";
                                                        }
                                                    } else {
                                                        columnValue = rowCursor.getString(i);
                                                    }
                                                } else {
                                                    // Marker that stands for SQL NULL in the exported data.
                                                    columnValue = "!!!string_for_null_value!!!";
                                                }
                                                // encodeToJsonElement with StringSerializer turns
                                                // every value, numbers included, into a JSON string;
                                                // the row then stores whatever element the handler
                                                // leaves in elementRef.
                                                final ObjectRef elementRef = new ObjectRef();
                                                final FragmentActionHandler fragmentActionHandler = new FragmentActionHandler(25, elementRef);
                                                fragmentActionHandler.invoke(Json.Default
                                                        .encodeToJsonElement(StringSerializer.INSTANCE, columnValue));
                                                final Object element = elementRef.element;
                                                row.put(columnName, (JsonElement) element);
                                            }
                                        }
                                        // Keys follow the cursor's column order, minus any dropped
                                        // autoincrement column.
                                        final JsonObject rowObject = new JsonObject(row);
                                        rows.add(rowObject);
                                    } while (rowCursor.moveToNext());
                                }
                                rowCursor.close();
                                final ArrayList rowElements = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
                                for (final JsonObject tableRow : (ArrayList<JsonObject>) rows) {
                                    rowElements.add(tableRow);
                                }
                                // A table with no rows is still exported, as an empty array.
                                tables.put(tableName, new JsonArray(rowElements));
                            }
                        }
                        // The dump has the shape {"Table":[{"column":"value",...},...]}, with one
                        // array per exported table.
                        final JsonObject databaseObject = new JsonObject(tables);
                        final String databaseJson = Json.Default.encodeToString(JsonObject.Companion.serializer(), databaseObject);
                        try {
                            // Encoding to UTF-8 bytes and decoding them back gives the same
                            // string; FileWriter then encodes it with the platform default
                            // charset, which is UTF-8 on Android.
                            final Charset charset = Charset.forName("UTF8");
                            final byte[] bytes = databaseJson.getBytes(charset);
                            final File cacheDir = new File(cachePath);
                            if (!cacheDir.exists()) {
                                cacheDir.mkdirs();
                            }
                            // This name must stay in step with databasePath below, which is the
                            // path the zip reads the dump from.
                            final File exportFile = new File(cacheDir, "app_database");
                            final Writer writer = new FileWriter(exportFile);
                            try {
                                writer.append(new String(bytes, Charsets.UTF_8));
                                writer.flush();
                            } finally {
                                writer.close();
                            }
                            Timber.Forest.d("database JSON written", new Object[0]);
                        } catch (Exception ex) {
                            // A failed write fails the export, so no older dump is zipped in its
                            // place.
                            ex.toString();
                            Timber.Forest.d(ex, "database JSON not written", new Object[0]);
                            throw rethrow(ex);
                        }
                    } else {
                        tableCursor.close();
                    }
                }
                // Same path as exportFile above; it is added to the zip even in runs that skipped
                // the table dump.
                final String databasePath = context.getCacheDir().getPath().concat("/app_database");
                final File databaseFile = new File(databasePath);
                // Entries go in this order: the preferences staging folder, the images folder,
                // then the database dump.
                zipFile.addFolder(sharedPrefsDir);
                zipFile.addFolder(imagesDir);
                final List singletonList = Collections.singletonList(databaseFile);
                // Deflater.DEFAULT_COMPRESSION is -1, which zlib maps to its default level.
                final int zipParameters = Deflater.DEFAULT_COMPRESSION;
                if (singletonList == null || singletonList.size() == 0) {
                    throw new ZipException("input file List is null or empty");
                }
                // zip4j read the archive's model at this point. BackupZip keeps its own entry list
                // and rewrites the whole archive on every add, so there is no model that could be
                // missing ("internal error: zip model is null" in zip4j) and no split archive that
                // could not be updated ("Zip file already exists. Zip file format does not allow
                // updating split/spanned files").
                // The archive is written to zipFile.file, the path given above.
                // A database dump that does not exist makes addFiles throw, as zip4j did.
                // Adds the database dump with the default compression level.
                zipFile.addFiles(singletonList,
                        zipParameters);
            }
            // The archive File is the coroutine's result.
            return file;
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves the coroutine unchanged, so callers see the
            // original exception type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions need no
        // throws clause. The cast is erased, so the same exception object is thrown. This line
        // always throws; the return type only lets callers write throw rethrow(x) to end a branch.
        throw (T) thrown;
    }
}
