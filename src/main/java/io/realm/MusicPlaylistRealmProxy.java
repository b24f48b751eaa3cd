/*
 * Maps the MusicPlaylist model onto the table class_MusicPlaylist, which has six string columns
 * and one list column of MusicPlaylistIds links, with each column's index cached in
 * MusicPlaylistColumnInfo. Proxy instances are managed views: each accessor reads or writes the
 * Row held by proxyState. The constructor takes its column info and state from the context
 * returned by BaseRealm.h.get(), so callers pass realm, row and column info to that context's
 * a(...) before constructing and call f() afterwards. Static helpers build and check the schema,
 * import JSON, copy or update unmanaged objects, bulk insert by primary key and make detached
 * copies, handing list elements to MusicPlaylistIdsRealmProxy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.gartetro.keep.data.realm.music.MusicPlaylist;
import com.gartetro.keep.data.realm.music.MusicPlaylistIds;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose realmGet$ and realmSet$ overrides replace plain field access with
 * Row reads and writes; equality and hashing use the realm's g() value, the table name and the row
 * value rather than field contents.
 */
public class MusicPlaylistRealmProxy extends com.gartetro.keep.data.realm.music.MusicPlaylist
    implements RealmObjectProxy, MusicPlaylistRealmProxyInterface {

  /**
   * Holds one column index per field, seven in all, so accessors and the insert paths can address
   * cells by number instead of by name.
   */
  static final class MusicPlaylistColumnInfo extends ColumnInfo
      implements Cloneable {

    /**
     * Each of these seven fields holds the index that a(...) gave for one field name; every Row
     * and Table call in this class passes them unchanged, so they must agree with the open table's
     * layout.
     */
    public long playlistIdColumn;
    public long titleColumn;
    public long subTitleColumn;
    public long moodColumn;
    public long coverColumn;
    public long descriptionColumn;
    public long musicIdsColumn;

    /**
     * Delegates to getColumnInfo, so the result is super.b() cast to this class.
     */
    @Override
    public ColumnInfo b() {
      return getColumnInfo();
    }

    /**
     * Routes through getColumnInfo instead of Object.clone, so the same super.b() call and cast
     * apply here as in b().
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
      return getColumnInfo();
    }

    /**
     * Calls a(path, table, "MusicPlaylist", name) once for each of the seven field names, stores
     * each result in its field and in a name-to-index map, and passes the filled map to
     * a(indicesMap) last.
     */
    MusicPlaylistColumnInfo(String path, Table table) {
      // Capacity 7 matches the seven entries put below.
      final Map<String, Long> indicesMap = new HashMap<String, Long>(7);

      this.playlistIdColumn = a(path, table, "MusicPlaylist", "playlistId");
      indicesMap.put("playlistId", this.playlistIdColumn);

      this.titleColumn = a(path, table, "MusicPlaylist", "title");
      indicesMap.put("title", this.titleColumn);

      this.subTitleColumn = a(path, table, "MusicPlaylist", "subTitle");
      indicesMap.put("subTitle", this.subTitleColumn);

      this.moodColumn = a(path, table, "MusicPlaylist", "mood");
      indicesMap.put("mood", this.moodColumn);

      this.coverColumn = a(path, table, "MusicPlaylist", "cover");
      indicesMap.put("cover", this.coverColumn);

      this.descriptionColumn = a(path, table, "MusicPlaylist", "description");
      indicesMap.put("description", this.descriptionColumn);

      this.musicIdsColumn = a(path, table, "MusicPlaylist", "musicIds");
      indicesMap.put("musicIds", this.musicIdsColumn);

      // The map goes to the superclass only after all seven entries are in.
      a(indicesMap);
    }

    /**
     * Copies all seven indices from another instance; the cast throws ClassCastException if src is
     * any other ColumnInfo subclass. The map from srcInfo.c() is passed on last, in the same order
     * as in the constructor.
     */
    @Override
    public final void a(ColumnInfo src) {
      final MusicPlaylistColumnInfo srcInfo = (MusicPlaylistColumnInfo) src;
      this.playlistIdColumn = srcInfo.playlistIdColumn;
      this.titleColumn = srcInfo.titleColumn;
      this.subTitleColumn = srcInfo.subTitleColumn;
      this.moodColumn = srcInfo.moodColumn;
      this.coverColumn = srcInfo.coverColumn;
      this.descriptionColumn = srcInfo.descriptionColumn;
      this.musicIdsColumn = srcInfo.musicIdsColumn;

      a(srcInfo.c());
    }

    /**
     * Typed wrapper over super.b(); both b() and clone() return through here.
     */
    public final MusicPlaylistColumnInfo getColumnInfo() {
      return (MusicPlaylistColumnInfo) super.b();
    }
  }
  /**
   * Field names in declaration order, built once at class load and wrapped unmodifiable so callers
   * of getFieldNames cannot change the shared list.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("playlistId");
    fieldNames.add("title");
    fieldNames.add("subTitle");
    fieldNames.add("mood");
    fieldNames.add("cover");
    fieldNames.add("description");
    fieldNames.add("musicIds");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Set by injectObjectContext from context.c(); every getter and setter reads its column index
   * from here.
   */
  private MusicPlaylistColumnInfo columnInfo;
  /**
   * Stays null until injectObjectContext runs, which is why every accessor checks it first: a
   * superclass constructor that calls an overridden accessor would run before this class's
   * constructor body.
   */
  private ProxyState<com.gartetro.keep.data.realm.music.MusicPlaylist> proxyState;
  /**
   * Built on the first realmGet$musicIds call and then returned on every later call for the life
   * of this proxy.
   */
  private RealmList<com.gartetro.keep.data.realm.music.MusicPlaylistIds> musicIdsRealmList;

  /**
   * Must run while the context from BaseRealm.h.get() has been filled for this row; if an accessor
   * called during superclass construction already ran injectObjectContext, it is not run twice.
   * proxyState.l() comes last, after all four context values are set.
   */
  MusicPlaylistRealmProxy() {
    if (proxyState == null) {
      injectObjectContext();
    }
    proxyState.l();
  }

  /**
   * Reads the context once and copies four of its values into a new ProxyState through four
   * overloads of a(...); the cast of context.c() assumes the context was filled with a
   * MusicPlaylistColumnInfo, as copyOrUpdate and createOrUpdateUsingJsonObject do with
   * realm.f.a(MusicPlaylist.class).
   */
  private void injectObjectContext() {
    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    this.columnInfo = (MusicPlaylistColumnInfo) context.c();
    this.proxyState = new ProxyState<com.gartetro.keep.data.realm.music.MusicPlaylist>(com.gartetro.keep.data.realm.music.MusicPlaylist.class, this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  @Override
  public String realmGet$playlistId() {
    if (proxyState == null) {
      // Called from constructor, wait for ProxyState to be initialized.
      injectObjectContext();
    }
    // proxyState.a() is the BaseRealm; e() is called on it before the Row is touched, in every
    // accessor of this class.
    proxyState.a().e();
    // k(column) on the Row yields the String for the playlistId column.
    return proxyState.b().k(columnInfo.playlistIdColumn);
  }

  /**
   * If proxyState.k() is true the call returns without doing anything; otherwise it calls e() and
   * always throws, so a row's key is never changed through this setter. Keys enter rows only as
   * the key argument to realm.a(...) in copy and createOrUpdateUsingJsonObject, or through
   * table.a(key, false) in the insert paths.
   */
  @Override
  public void realmSet$playlistId(String value) {
    if (proxyState == null) {
      // Called from constructor, wait for ProxyState to be initialized.
      injectObjectContext();
    }
    if (proxyState.k()) {
      // Primary Key
      return;
    }
    proxyState.a().e();
    throw new RealmException("Primary key field 'playlistId' cannot be changed after object was created.");
  }

  /**
   * Same check-then-read as realmGet$playlistId, on the title column.
   */
  @Override
  public String realmGet$title() {
    if (proxyState == null) {
      // Called from constructor, wait for ProxyState to be initialized.
      injectObjectContext();
    }
    proxyState.a().e();
    return proxyState.b().k(columnInfo.titleColumn);
  }

  /**
   * Takes one of two paths chosen by proxyState.k(). When it is false the value goes straight into
   * the Row. When it is true the write happens only if proxyState.c() is also true, through the
   * Row's table j_() addressed by the row's c() value with a trailing true flag; if c() is false
   * the value is silently dropped.
   */
  @Override
  public void realmSet$title(String value) {
    if (proxyState == null) {
      // Called from constructor, wait for ProxyState to be initialized.
      injectObjectContext();
    }
    if (!proxyState.k()) {
      proxyState.a().e();
      // Null takes its own Row call, c(column), so a(column, value) is only ever given a non-null
      // string.
      if (value == null) {
        proxyState.b().c(columnInfo.titleColumn);
        return;
      }
      proxyState.b().a(columnInfo.titleColumn, value);
      return;
    }
    // Reached only when proxyState.k() is true; without c() nothing is written and no exception is
    // raised.
    if (proxyState.c()) {
      Row row = proxyState.b();
      if (value == null) {
        // Table-level setter addressed by the row's c() value; the null and non-null forms differ
        // only by the value argument.
        row.j_().a(columnInfo.titleColumn, row.c(), true);
      } else {
        row.j_().a(columnInfo.titleColumn, row.c(), value, true);
      }
    }
  }

  /**
   * Same check-then-read as realmGet$playlistId, on the subTitle column.
   */
  @Override
  public String realmGet$subTitle() {
    if (proxyState == null) {
      // Called from constructor, wait for ProxyState to be initialized.
      injectObjectContext();
    }
    proxyState.a().e();
    return proxyState.b().k(columnInfo.subTitleColumn);
  }

  /**
   * Same two-path write as realmSet$title, applied to the subTitle column; null goes through
   * c(column) or the null form of the table setter.
   */
  @Override
  public void realmSet$subTitle(String value) {
    if (proxyState == null) {
      // Called from constructor, wait for ProxyState to be initialized.
      injectObjectContext();
    }
    if (!proxyState.k()) {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.subTitleColumn);
        return;
      }
      proxyState.b().a(columnInfo.subTitleColumn, value);
      return;
    }
    if (proxyState.c()) {
      Row row = proxyState.b();
      if (value == null) {
        row.j_().a(columnInfo.subTitleColumn, row.c(), true);
      } else {
        row.j_().a(columnInfo.subTitleColumn, row.c(), value, true);
      }
    }
  }

  /**
   * Same check-then-read as realmGet$playlistId, on the mood column.
   */
  @Override
  public String realmGet$mood() {
    if (proxyState == null) {
      // Called from constructor, wait for ProxyState to be initialized.
      injectObjectContext();
    }
    proxyState.a().e();
    return proxyState.b().k(columnInfo.moodColumn);
  }

  /**
   * Same two-path write as realmSet$title, applied to the mood column.
   */
  @Override
  public void realmSet$mood(String value) {
    if (proxyState == null) {
      // Called from constructor, wait for ProxyState to be initialized.
      injectObjectContext();
    }
    if (!proxyState.k()) {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.moodColumn);
        return;
      }
      proxyState.b().a(columnInfo.moodColumn, value);
      return;
    }
    if (proxyState.c()) {
      Row row = proxyState.b();
      if (value == null) {
        row.j_().a(columnInfo.moodColumn, row.c(), true);
      } else {
        row.j_().a(columnInfo.moodColumn, row.c(), value, true);
      }
    }
  }

  /**
   * Same check-then-read as realmGet$playlistId, on the cover column.
   */
  @Override
  public String realmGet$cover() {
    if (proxyState == null) {
      // Called from constructor, wait for ProxyState to be initialized.
      injectObjectContext();
    }
    proxyState.a().e();
    return proxyState.b().k(columnInfo.coverColumn);
  }

  /**
   * Same two-path write as realmSet$title, applied to the cover column.
   */
  @Override
  public void realmSet$cover(String value) {
    if (proxyState == null) {
      // Called from constructor, wait for ProxyState to be initialized.
      injectObjectContext();
    }
    if (!proxyState.k()) {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.coverColumn);
        return;
      }
      proxyState.b().a(columnInfo.coverColumn, value);
      return;
    }
    if (proxyState.c()) {
      Row row = proxyState.b();
      if (value == null) {
        row.j_().a(columnInfo.coverColumn, row.c(), true);
      } else {
        row.j_().a(columnInfo.coverColumn, row.c(), value, true);
      }
    }
  }

  /**
   * Same check-then-read as realmGet$playlistId, on the description column.
   */
  @Override
  public String realmGet$description() {
    if (proxyState == null) {
      // Called from constructor, wait for ProxyState to be initialized.
      injectObjectContext();
    }
    proxyState.a().e();
    return proxyState.b().k(columnInfo.descriptionColumn);
  }

  /**
   * Same two-path write as realmSet$title, applied to the description column.
   */
  @Override
  public void realmSet$description(String value) {
    if (proxyState == null) {
      // Called from constructor, wait for ProxyState to be initialized.
      injectObjectContext();
    }
    if (!proxyState.k()) {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.descriptionColumn);
        return;
      }
      proxyState.b().a(columnInfo.descriptionColumn, value);
      return;
    }
    if (proxyState.c()) {
      Row row = proxyState.b();
      if (value == null) {
        row.j_().a(columnInfo.descriptionColumn, row.c(), true);
      } else {
        row.j_().a(columnInfo.descriptionColumn, row.c(), value, true);
      }
    }
  }

  /**
   * Returns one RealmList per proxy: the first call wraps the column's LinkView and stores it in
   * musicIdsRealmList, so every later call returns that same list object.
   */
  @Override
  public RealmList<com.gartetro.keep.data.realm.music.MusicPlaylistIds> realmGet$musicIds() {
    if (proxyState == null) {
      // Called from constructor, wait for ProxyState to be initialized.
      injectObjectContext();
    }
    proxyState.a().e();
    // use the cached value if available
    if (musicIdsRealmList != null) {
      return musicIdsRealmList;
    } else {
      // n(column) on the Row yields the LinkView for the list cell; the new RealmList is bound to
      // it, to the element class and to the BaseRealm from proxyState.a().
      LinkView linkView = proxyState.b().n(columnInfo.musicIdsColumn);
      musicIdsRealmList = new RealmList<com.gartetro.keep.data.realm.music.MusicPlaylistIds>(com.gartetro.keep.data.realm.music.MusicPlaylistIds.class, linkView, proxyState.a());
      return musicIdsRealmList;
    }
  }

  /**
   * When proxyState.k() is true it returns early if c() is false or if d() contains "musicIds";
   * otherwise a non-null list whose a() is false is rebuilt first. Then, on either path, the
   * stored links are cleared and refilled from value in order, rejecting any element that is not
   * managed and valid or that belongs to another BaseRealm object.
   */
  @Override
  public void realmSet$musicIds(RealmList<com.gartetro.keep.data.realm.music.MusicPlaylistIds> value) {
    if (proxyState == null) {
      // Called from constructor, wait for ProxyState to be initialized.
      injectObjectContext();
    }
    if (proxyState.k()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("musicIds")) {
        return;
      }
      // Elements that are null or already managed are kept as they are; the others are replaced by
      // realm.a(item), so the rebuilt list can pass the managed check in the loop below.
      if (value != null && !value.a()) {
        Realm realm = (Realm) proxyState.a();
        RealmList<com.gartetro.keep.data.realm.music.MusicPlaylistIds> original = value;
        // A new list is built rather than editing the caller's list, so the caller's RealmList
        // keeps its original elements.
        value = new RealmList<com.gartetro.keep.data.realm.music.MusicPlaylistIds>();
        for (com.gartetro.keep.data.realm.music.MusicPlaylistIds item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.a(item);
          } else {
            value.a(realm.a(item));
          }
        }
      }
    }

    proxyState.a().e();
    LinkView links = proxyState.b().n(columnInfo.musicIdsColumn);
    // Clearing happens before any element is checked, so if an element fails a check the stored
    // list ends up holding only the elements added before the failing one.
    links.c();
    if (value == null) {
      // Delete all existing links if null is passed in.
      return;
    }
    for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
      // Both conditions must hold; a managed but deleted or otherwise invalid element is rejected
      // like an unmanaged one.
      if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      // Compares BaseRealm objects by identity, so an element from a different BaseRealm instance
      // is refused even if both instances have the same g() value.
      if (((RealmObjectProxy)linkedObject).realmGet$proxyState().a() != proxyState.a()) {
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      }
      // Each link is added by the element's Row c() value, in list order; duplicates in value
      // become duplicate links.
      links.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
    }
  }

  /**
   * If realmSchema.d("MusicPlaylist") is true the existing schema object is returned untouched;
   * otherwise the seven properties are added in field order, with playlistId given true, true,
   * false where the other strings get false, false, false.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    if (!realmSchema.d("MusicPlaylist")) {
      RealmObjectSchema realmObjectSchema = realmSchema.b("MusicPlaylist");
      realmObjectSchema.a(new Property("playlistId", RealmFieldType.STRING, true, true, false));
      realmObjectSchema.a(new Property("title", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("subTitle", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("mood", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("cover", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("description", RealmFieldType.STRING, false, false, false));
      // MusicPlaylistIds must be registered before the list property, because
      // realmSchema.a("MusicPlaylistIds") below passes its schema object as the link target.
      if (!realmSchema.d("MusicPlaylistIds")) {
        MusicPlaylistIdsRealmProxy.createRealmObjectSchema(realmSchema);
      }
      realmObjectSchema.a(new Property("musicIds", RealmFieldType.LIST, realmSchema.a("MusicPlaylistIds")));
      return realmObjectSchema;
    }
    return realmSchema.a("MusicPlaylist");
  }

  /**
   * Creates class_MusicPlaylist only when sharedRealm.a reports it absent; an existing table is
   * returned without any column check, which is left to validateTable. New tables get six string
   * columns, each with a true flag, then the list column.
   */
  public static Table initTable(SharedRealm sharedRealm) {
    if (!sharedRealm.a("class_MusicPlaylist")) {
      Table table = sharedRealm.b("class_MusicPlaylist");
      table.a(RealmFieldType.STRING, "playlistId", true);
      table.a(RealmFieldType.STRING, "title", true);
      table.a(RealmFieldType.STRING, "subTitle", true);
      table.a(RealmFieldType.STRING, "mood", true);
      table.a(RealmFieldType.STRING, "cover", true);
      table.a(RealmFieldType.STRING, "description", true);
      // The link column needs its target table, so class_MusicPlaylistIds is created first when
      // missing.
      if (!sharedRealm.a("class_MusicPlaylistIds")) {
        MusicPlaylistIdsRealmProxy.initTable(sharedRealm);
      }
      table.a(RealmFieldType.LIST, "musicIds", sharedRealm.b("class_MusicPlaylistIds"));
      // The two playlistId calls run after every column exists; j(...) takes the column index from
      // table.a("playlistId") while b(...) takes the name.
      table.j(table.a("playlistId"));
      table.b("playlistId");
      return table;
    }
    return sharedRealm.b("class_MusicPlaylist");
  }

  /**
   * Compares the stored table with this model and returns fresh column indices, throwing
   * RealmMigrationNeededException with sharedRealm.j() as first argument at the first mismatch.
   * Checks run in a fixed order: table present, column count, key defined and on playlistId, then
   * for each field presence and type, table.b(column) for the strings, the l(...) check on the
   * key, and last the list target.
   */
  public static MusicPlaylistColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.a("class_MusicPlaylist")) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "The 'MusicPlaylist' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_MusicPlaylist");
    final long columnCount = table.f();
    // Exactly 7 passes silently and fewer always throws; more is logged and accepted only when
    // allowExtraColumns is true. Example: a table with 9 columns throws when allowExtraColumns is
    // false, and with true logs that 7 was expected but 9 found, then continues.
    if (columnCount != 7) {
      if (columnCount < 7) {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is less than expected - expected 7 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.b("Field count is more than expected - expected 7 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.j(), "Field count is more than expected - expected 7 but was " + columnCount);
      }
    }
    // Maps every column name to its type, extra columns included, for the presence and type checks
    // below.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.c(i), table.d(i));
    }

    // Built before the key checks because they compare with columnInfo.playlistIdColumn; this also
    // means a(...) is called for every field name even before the presence checks below have run.
    final MusicPlaylistColumnInfo columnInfo = new MusicPlaylistColumnInfo(sharedRealm.j(), table);

    if (!table.i()) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Primary key not defined for field 'playlistId' in existing Realm file. @PrimaryKey was added.");
    }
    // The key column reported by table.h() must have the same index as playlistId; the message
    // names the column that table.c(table.h()) reports.
    if (table.h() != columnInfo.playlistIdColumn) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Primary Key annotation definition was changed, from field " + table.c(table.h()) + " to field playlistId");
    }
    if (!columnTypes.containsKey("playlistId")) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'playlistId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("playlistId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'playlistId' in existing Realm file.");
    }
    // A false table.b(column) fails for the key as for every string field below, with a different
    // message.
    if (!table.b(columnInfo.playlistIdColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "@PrimaryKey field 'playlistId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    // The index check asks for the column index again by name rather than using columnInfo.
    if (!table.l(table.a("playlistId"))) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Index not defined for field 'playlistId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    // The same three steps repeat for title, subTitle, mood, cover and description: missing name,
    // type other than STRING, then table.b(column) false each throw.
    if (!columnTypes.containsKey("title")) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("title") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'title' in existing Realm file.");
    }
    if (!table.b(columnInfo.titleColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("subTitle")) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'subTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("subTitle") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'subTitle' in existing Realm file.");
    }
    if (!table.b(columnInfo.subTitleColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'subTitle' is required. Either set @Required to field 'subTitle' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("mood")) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'mood' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mood") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'mood' in existing Realm file.");
    }
    if (!table.b(columnInfo.moodColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'mood' is required. Either set @Required to field 'mood' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("cover")) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'cover' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("cover") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'cover' in existing Realm file.");
    }
    if (!table.b(columnInfo.coverColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'cover' is required. Either set @Required to field 'cover' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("description")) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("description") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'String' for field 'description' in existing Realm file.");
    }
    if (!table.b(columnInfo.descriptionColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
    }
    // The list column gets no table.b check; instead its type must be LIST and its target must be
    // class_MusicPlaylistIds.
    if (!columnTypes.containsKey("musicIds")) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Missing field 'musicIds'");
    }
    if (columnTypes.get("musicIds") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid type 'MusicPlaylistIds' for field 'musicIds'");
    }
    if (!sharedRealm.a("class_MusicPlaylistIds")) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Missing class 'class_MusicPlaylistIds' for field 'musicIds'");
    }
    Table musicIdsTable = sharedRealm.b("class_MusicPlaylistIds");
    // table.f(column) gives the column's target table, which a(...) compares with
    // class_MusicPlaylistIds; m() on each table supplies the names for the message.
    if (!table.f(columnInfo.musicIdsColumn).a(musicIdsTable)) {
      throw new RealmMigrationNeededException(sharedRealm.j(), "Invalid RealmList type for field 'musicIds': '" + table.f(columnInfo.musicIdsColumn).m() + "' expected - was '" + musicIdsTable.m() + "'");
    }

    // Only returned once every check has passed, so callers never receive indices for a table that
    // failed.
    return columnInfo;
  }

  /**
   * Fixed name that initTable and validateTable also use.
   */
  public static String getTableName() {
    return "class_MusicPlaylist";
  }

  /**
   * Returns the shared unmodifiable list; no copy is made per call.
   */
  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * With update true the key column is searched first and a found row is wrapped in a new proxy;
   * otherwise, or when no row matches, a new row is created with the JSON key, and a missing key
   * throws. Each field present in the JSON is then written and absent fields are left as stored,
   * so an update touches only the keys the JSON carries.
   */
  public static com.gartetro.keep.data.realm.music.MusicPlaylist createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Capacity 1 because musicIds is the only name ever added.
    final List<String> excludeFields = new ArrayList<String>(1);
    com.gartetro.keep.data.realm.music.MusicPlaylist obj = null;
    if (update) {
      Table table = realm.b(com.gartetro.keep.data.realm.music.MusicPlaylist.class);
      final long pkColumnIndex = table.h();
      long rowIndex;
      // A JSON null key is searched with m(pkColumnIndex), a string key with a(pkColumnIndex,
      // key); -1 means no row.
      if (json.isNull("playlistId")) {
        rowIndex = table.m(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, json.getString("playlistId"));
      }
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // The context is filled before the constructor reads it, and f() sits in finally so it
        // runs even when construction throws.
        try {
          objectContext.a(realm, table.g(rowIndex), realm.f.a(com.gartetro.keep.data.realm.music.MusicPlaylist.class), false, Collections.<String> emptyList());
                    obj = new io.realm.MusicPlaylistRealmProxy();
        } finally {
          objectContext.f();
        }
      }
    }
    // Reached when update is false or when no row had the key.
    if (obj == null) {
      // When the JSON has musicIds, that name goes into excludeFields for realm.a; the list itself
      // is filled near the end of this method.
      if (json.has("musicIds")) {
                excludeFields.add("musicIds");
      }
      // has() is true for an explicit null, so {"playlistId": null} creates a row with a null key;
      // only a missing key throws.
      if (json.has("playlistId")) {
        if (json.isNull("playlistId")) {
          obj = (io.realm.MusicPlaylistRealmProxy) realm.a(com.gartetro.keep.data.realm.music.MusicPlaylist.class, null, true, excludeFields);
        } else {
          obj = (io.realm.MusicPlaylistRealmProxy) realm.a(com.gartetro.keep.data.realm.music.MusicPlaylist.class, json.getString("playlistId"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'playlistId'.");
      }
    }

    // For every string field: an absent key leaves the value as it is, JSON null writes null, and
    // anything else is read with getString.
    if (json.has("title")) {
      if (json.isNull("title")) {
        ((MusicPlaylistRealmProxyInterface) obj).realmSet$title(null);
      } else {
        ((MusicPlaylistRealmProxyInterface) obj).realmSet$title(json.getString("title"));
      }
    }
    if (json.has("subTitle")) {
      if (json.isNull("subTitle")) {
        ((MusicPlaylistRealmProxyInterface) obj).realmSet$subTitle(null);
      } else {
        ((MusicPlaylistRealmProxyInterface) obj).realmSet$subTitle(json.getString("subTitle"));
      }
    }
    if (json.has("mood")) {
      if (json.isNull("mood")) {
        ((MusicPlaylistRealmProxyInterface) obj).realmSet$mood(null);
      } else {
        ((MusicPlaylistRealmProxyInterface) obj).realmSet$mood(json.getString("mood"));
      }
    }
    if (json.has("cover")) {
      if (json.isNull("cover")) {
        ((MusicPlaylistRealmProxyInterface) obj).realmSet$cover(null);
      } else {
        ((MusicPlaylistRealmProxyInterface) obj).realmSet$cover(json.getString("cover"));
      }
    }
    if (json.has("description")) {
      if (json.isNull("description")) {
        ((MusicPlaylistRealmProxyInterface) obj).realmSet$description(null);
      } else {
        ((MusicPlaylistRealmProxyInterface) obj).realmSet$description(json.getString("description"));
      }
    }
    // Existing links are cleared before the array is appended, so the result holds exactly the
    // array's items in array order. Example: stored links [x, y] and an array with one object z
    // end as [z].
    if (json.has("musicIds")) {
      if (json.isNull("musicIds")) {
        ((MusicPlaylistRealmProxyInterface) obj).realmSet$musicIds(null);
      } else {
        ((MusicPlaylistRealmProxyInterface) obj).realmGet$musicIds().clear();
        JSONArray array = json.getJSONArray("musicIds");
        for (int i = 0; i < array.length(); i++) {
          // Each element is created or updated with the same update flag; getJSONObject throws
          // JSONException if an entry is not an object.
          com.gartetro.keep.data.realm.music.MusicPlaylistIds item = MusicPlaylistIdsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((MusicPlaylistRealmProxyInterface) obj).realmGet$musicIds().a(item);
        }
      }
    }
    return obj;
  }

  /**
   * Fills a plain unmanaged MusicPlaylist from the reader and only then hands it to realm.a(obj);
   * names it does not know are skipped. The method does no key lookup itself. playlistId must
   * appear, even as null, or IllegalArgumentException is thrown after the whole object has been
   * read.
   */
  @TargetApi(11)
  public static com.gartetro.keep.data.realm.music.MusicPlaylist createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    com.gartetro.keep.data.realm.music.MusicPlaylist obj = new com.gartetro.keep.data.realm.music.MusicPlaylist();
    boolean hasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("playlistId")) {
        // A null token must still be consumed with skipValue before the next name is read.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((MusicPlaylistRealmProxyInterface) obj).realmSet$playlistId(null);
        } else {
          ((MusicPlaylistRealmProxyInterface) obj).realmSet$playlistId(reader.nextString());
        }
        // Set for a null value too, so {"playlistId": null} passes the check at the end.
        hasPrimaryKey = true;
      } else if (name.equals("title")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((MusicPlaylistRealmProxyInterface) obj).realmSet$title(null);
        } else {
          ((MusicPlaylistRealmProxyInterface) obj).realmSet$title(reader.nextString());
        }
      } else if (name.equals("subTitle")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((MusicPlaylistRealmProxyInterface) obj).realmSet$subTitle(null);
        } else {
          ((MusicPlaylistRealmProxyInterface) obj).realmSet$subTitle(reader.nextString());
        }
      } else if (name.equals("mood")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((MusicPlaylistRealmProxyInterface) obj).realmSet$mood(null);
        } else {
          ((MusicPlaylistRealmProxyInterface) obj).realmSet$mood(reader.nextString());
        }
      } else if (name.equals("cover")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((MusicPlaylistRealmProxyInterface) obj).realmSet$cover(null);
        } else {
          ((MusicPlaylistRealmProxyInterface) obj).realmSet$cover(reader.nextString());
        }
      } else if (name.equals("description")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((MusicPlaylistRealmProxyInterface) obj).realmSet$description(null);
        } else {
          ((MusicPlaylistRealmProxyInterface) obj).realmSet$description(reader.nextString());
        }
      } else if (name.equals("musicIds")) {
        // An explicit null stores a null list; otherwise an empty RealmList is installed first so
        // realmGet$musicIds has a list to append to.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((MusicPlaylistRealmProxyInterface) obj).realmSet$musicIds(null);
        } else {
          ((MusicPlaylistRealmProxyInterface) obj).realmSet$musicIds(new RealmList<com.gartetro.keep.data.realm.music.MusicPlaylistIds>());
          reader.beginArray();
          while (reader.hasNext()) {
            // Each array element is read as a nested object from the current reader position by
            // MusicPlaylistIdsRealmProxy.
            com.gartetro.keep.data.realm.music.MusicPlaylistIds item = MusicPlaylistIdsRealmProxy.createUsingJsonStream(realm, reader);
            ((MusicPlaylistRealmProxyInterface) obj).realmGet$musicIds().a(item);
          }
          reader.endArray();
        }
      } else {
        // Unknown names are skipped with their whole value, nested objects included.
        reader.skipValue();
      }
    }
    reader.endObject();
    if (!hasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'playlistId'.");
    }
    // The conversion happens only after the whole JSON object has been consumed and the key check
    // has passed.
    return realm.a(obj);
  }

  /**
   * Returns object unchanged when it is a proxy whose BaseRealm has the same g() value as realm,
   * and throws when that BaseRealm's c field differs from realm.c. Otherwise a cached result wins;
   * with update true the key is searched, and a found row is wrapped and overwritten by update,
   * while no match falls back to copy.
   */
  public static com.gartetro.keep.data.realm.music.MusicPlaylist copyOrUpdate(Realm realm, com.gartetro.keep.data.realm.music.MusicPlaylist object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      if (((RealmObjectProxy) object).realmGet$proxyState().a() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().a();
        // Checked before g(), so a c mismatch throws even when the g() values agree.
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.g().equals(realm.g())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    // cache maps source objects to the managed proxies already made in this operation, so an
    // object reached twice, directly or through links, yields one proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (com.gartetro.keep.data.realm.music.MusicPlaylist) cachedRealmObject;
    } else {
      com.gartetro.keep.data.realm.music.MusicPlaylist realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.b(com.gartetro.keep.data.realm.music.MusicPlaylist.class);
        long pkColumnIndex = table.h();
        String value = ((MusicPlaylistRealmProxyInterface) object).realmGet$playlistId();
        long rowIndex;
        if (value == null) {
          rowIndex = table.m(pkColumnIndex);
        } else {
          rowIndex = table.a(pkColumnIndex, value);
        }
        // With no row for the key, copy is used but still receives update, which it passes on to
        // the nested MusicPlaylistIds copies.
        if (rowIndex == -1L) {
          canUpdate = false;
        } else {
          try {
            objectContext.a(realm, table.g(rowIndex), realm.f.a(com.gartetro.keep.data.realm.music.MusicPlaylist.class), false, Collections.<String> emptyList());
            realmObject = new io.realm.MusicPlaylistRealmProxy();
            // Cached before update writes any field, inside the same try so f() still runs on
            // failure.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.f();
          }
        }
      }
      return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }
  }

  /**
   * Creates the row with the source's key, caches it, copies the five strings and then rebuilds
   * the list. A list element whose proxy is already in cache is reused; others go through
   * MusicPlaylistIdsRealmProxy.copyOrUpdate. Example: a source list [p, q] where p was copied
   * earlier in the same call ends as [cache(p), copyOrUpdate(q)].
   */
  public static com.gartetro.keep.data.realm.music.MusicPlaylist copy(Realm realm, com.gartetro.keep.data.realm.music.MusicPlaylist newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (com.gartetro.keep.data.realm.music.MusicPlaylist) cachedRealmObject;
    } else {
      // The key is read from the source and passed to realm.a with false and an empty exclusion
      // list; no lookup of an existing row happens here.
      com.gartetro.keep.data.realm.music.MusicPlaylist realmObject = realm.a(com.gartetro.keep.data.realm.music.MusicPlaylist.class, ((MusicPlaylistRealmProxyInterface) newObject).realmGet$playlistId(), false, Collections.<String>emptyList());
      // Cached before the links are copied, so any later visit to this source object in the same
      // call returns this proxy.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      ((MusicPlaylistRealmProxyInterface) realmObject).realmSet$title(((MusicPlaylistRealmProxyInterface) newObject).realmGet$title());
      ((MusicPlaylistRealmProxyInterface) realmObject).realmSet$subTitle(((MusicPlaylistRealmProxyInterface) newObject).realmGet$subTitle());
      ((MusicPlaylistRealmProxyInterface) realmObject).realmSet$mood(((MusicPlaylistRealmProxyInterface) newObject).realmGet$mood());
      ((MusicPlaylistRealmProxyInterface) realmObject).realmSet$cover(((MusicPlaylistRealmProxyInterface) newObject).realmGet$cover());
      ((MusicPlaylistRealmProxyInterface) realmObject).realmSet$description(((MusicPlaylistRealmProxyInterface) newObject).realmGet$description());

      RealmList<com.gartetro.keep.data.realm.music.MusicPlaylistIds> musicIdsList = ((MusicPlaylistRealmProxyInterface) newObject).realmGet$musicIds();
      // A null source list adds nothing, so the new row's list stays as realm.a created it.
      if (musicIdsList != null) {
        RealmList<com.gartetro.keep.data.realm.music.MusicPlaylistIds> musicIdsRealmList = ((MusicPlaylistRealmProxyInterface) realmObject).realmGet$musicIds();
        for (int i = 0; i < musicIdsList.size(); i++) {
          com.gartetro.keep.data.realm.music.MusicPlaylistIds musicIdsItem = (com.gartetro.keep.data.realm.music.MusicPlaylistIds) cache.get(musicIdsList.b(i));
          if (musicIdsItem != null) {
            musicIdsRealmList.a(musicIdsItem);
          } else {
            musicIdsRealmList.a(MusicPlaylistIdsRealmProxy.copyOrUpdate(realm, musicIdsList.b(i), update, cache));
          }
        }
      }
      return realmObject;
    }
  }

  /**
   * Writes the object's fields through native Table calls without making proxies and returns the
   * row value. An object managed by a Realm with the same g() value just returns its own row.
   * Otherwise the key is searched: a missing key adds a row, and an existing one leads to
   * Table.b(primaryKeyValue). Only non-null strings are written, and list items not already in
   * cache are inserted recursively.
   */
  public static long insert(Realm realm, com.gartetro.keep.data.realm.music.MusicPlaylist object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
    }
    Table table = realm.b(com.gartetro.keep.data.realm.music.MusicPlaylist.class);
    long tableNativePtr = table.c();
    MusicPlaylistColumnInfo columnInfo = (MusicPlaylistColumnInfo) realm.f.a(com.gartetro.keep.data.realm.music.MusicPlaylist.class);
    long pkColumnIndex = table.h();
    long rowIndex;
    Object primaryKeyValue = ((MusicPlaylistRealmProxyInterface) object).realmGet$playlistId();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == -1L) {
      // -1 means no match; table.a(key, false) adds the row and its result becomes the row value
      // used below.
      rowIndex = table.a((String) primaryKeyValue, false);
    } else {
      // Called only when a row with this key already exists.
      Table.b(primaryKeyValue);
    }
    // Recorded before the fields and links are written, so later lookups of this object in the
    // same cache find its row.
    cache.put(object, rowIndex);
    String realmGet$title = ((MusicPlaylistRealmProxyInterface) object).realmGet$title();
    // Null strings are skipped rather than written, so the cell keeps whatever the row already
    // holds; the same holds for the four string fields below.
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
    }
    String realmGet$subTitle = ((MusicPlaylistRealmProxyInterface) object).realmGet$subTitle();
    if (realmGet$subTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subTitleColumn, rowIndex, realmGet$subTitle, false);
    }
    String realmGet$mood = ((MusicPlaylistRealmProxyInterface) object).realmGet$mood();
    if (realmGet$mood != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.moodColumn, rowIndex, realmGet$mood, false);
    }
    String realmGet$cover = ((MusicPlaylistRealmProxyInterface) object).realmGet$cover();
    if (realmGet$cover != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.coverColumn, rowIndex, realmGet$cover, false);
    }
    String realmGet$description = ((MusicPlaylistRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
    }

    RealmList<com.gartetro.keep.data.realm.music.MusicPlaylistIds> musicIdsList = ((MusicPlaylistRealmProxyInterface) object).realmGet$musicIds();
    if (musicIdsList != null) {
      // Items are appended with nativeAdd without clearing the stored links first, unlike
      // insertOrUpdate.
      long musicIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.musicIdsColumn, rowIndex);
      for (com.gartetro.keep.data.realm.music.MusicPlaylistIds musicIdsItem : musicIdsList) {
        // Items already written earlier in the same operation reuse their row value instead of
        // being inserted again.
        Long cacheItemIndexmusicIds = cache.get(musicIdsItem);
        if (cacheItemIndexmusicIds == null) {
          cacheItemIndexmusicIds = MusicPlaylistIdsRealmProxy.insert(realm, musicIdsItem, cache);
        }
        LinkView.nativeAdd(musicIdsNativeLinkViewPtr, cacheItemIndexmusicIds);
      }
    }
    return rowIndex;
  }

  /**
   * Same per-object steps as the single insert, with the table, native pointer, column info and
   * key index fetched once for the whole batch. Every object is cast to MusicPlaylist, so an
   * iterator holding another model type throws ClassCastException.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.b(com.gartetro.keep.data.realm.music.MusicPlaylist.class);
    long tableNativePtr = table.c();
    MusicPlaylistColumnInfo columnInfo = (MusicPlaylistColumnInfo) realm.f.a(com.gartetro.keep.data.realm.music.MusicPlaylist.class);
    long pkColumnIndex = table.h();
    com.gartetro.keep.data.realm.music.MusicPlaylist object = null;
    while (objects.hasNext()) {
      object = (com.gartetro.keep.data.realm.music.MusicPlaylist) objects.next();
      // Skips duplicates within the iterator as well as objects already written through links
      // earlier in the operation.
      if(!cache.containsKey(object)) {
        // A managed object from a Realm with the same g() value only records its own row and
        // writes nothing.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
          continue;
        }
        long rowIndex;
        Object primaryKeyValue = ((MusicPlaylistRealmProxyInterface) object).realmGet$playlistId();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = table.a((String) primaryKeyValue, false);
        } else {
          Table.b(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = ((MusicPlaylistRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        }
        String realmGet$subTitle = ((MusicPlaylistRealmProxyInterface) object).realmGet$subTitle();
        if (realmGet$subTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subTitleColumn, rowIndex, realmGet$subTitle, false);
        }
        String realmGet$mood = ((MusicPlaylistRealmProxyInterface) object).realmGet$mood();
        if (realmGet$mood != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.moodColumn, rowIndex, realmGet$mood, false);
        }
        String realmGet$cover = ((MusicPlaylistRealmProxyInterface) object).realmGet$cover();
        if (realmGet$cover != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.coverColumn, rowIndex, realmGet$cover, false);
        }
        String realmGet$description = ((MusicPlaylistRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        }

        RealmList<com.gartetro.keep.data.realm.music.MusicPlaylistIds> musicIdsList = ((MusicPlaylistRealmProxyInterface) object).realmGet$musicIds();
        if (musicIdsList != null) {
          long musicIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.musicIdsColumn, rowIndex);
          for (com.gartetro.keep.data.realm.music.MusicPlaylistIds musicIdsItem : musicIdsList) {
            Long cacheItemIndexmusicIds = cache.get(musicIdsItem);
            if (cacheItemIndexmusicIds == null) {
              cacheItemIndexmusicIds = MusicPlaylistIdsRealmProxy.insert(realm, musicIdsItem, cache);
            }
            LinkView.nativeAdd(musicIdsNativeLinkViewPtr, cacheItemIndexmusicIds);
          }
        }
      }
    }
  }

  /**
   * Like insert, but an existing key row is reused without the Table.b call, null strings are
   * written as null, and the stored links are always cleared before refilling. Afterwards the row
   * holds exactly the object's values. Example: stored title "A" and object title null leave the
   * title cell null.
   */
  public static long insertOrUpdate(Realm realm, com.gartetro.keep.data.realm.music.MusicPlaylist object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().b().c();
    }
    Table table = realm.b(com.gartetro.keep.data.realm.music.MusicPlaylist.class);
    long tableNativePtr = table.c();
    MusicPlaylistColumnInfo columnInfo = (MusicPlaylistColumnInfo) realm.f.a(com.gartetro.keep.data.realm.music.MusicPlaylist.class);
    long pkColumnIndex = table.h();
    long rowIndex;
    Object primaryKeyValue = ((MusicPlaylistRealmProxyInterface) object).realmGet$playlistId();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == -1L) {
      // An existing row is simply overwritten; only a missing key adds a new row.
      rowIndex = table.a((String) primaryKeyValue, false);
    }
    cache.put(object, rowIndex);
    String realmGet$title = ((MusicPlaylistRealmProxyInterface) object).realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
    } else {
      // Writing null explicitly is what makes a null field clear an older stored value.
      Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
    }
    String realmGet$subTitle = ((MusicPlaylistRealmProxyInterface) object).realmGet$subTitle();
    if (realmGet$subTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subTitleColumn, rowIndex, realmGet$subTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subTitleColumn, rowIndex, false);
    }
    String realmGet$mood = ((MusicPlaylistRealmProxyInterface) object).realmGet$mood();
    if (realmGet$mood != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.moodColumn, rowIndex, realmGet$mood, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.moodColumn, rowIndex, false);
    }
    String realmGet$cover = ((MusicPlaylistRealmProxyInterface) object).realmGet$cover();
    if (realmGet$cover != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.coverColumn, rowIndex, realmGet$cover, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.coverColumn, rowIndex, false);
    }
    String realmGet$description = ((MusicPlaylistRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
    }

    // Cleared before the null check on the object's list, so a null list leaves the stored list
    // empty.
    long musicIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.musicIdsColumn, rowIndex);
    LinkView.nativeClear(musicIdsNativeLinkViewPtr);
    RealmList<com.gartetro.keep.data.realm.music.MusicPlaylistIds> musicIdsList = ((MusicPlaylistRealmProxyInterface) object).realmGet$musicIds();
    if (musicIdsList != null) {
      for (com.gartetro.keep.data.realm.music.MusicPlaylistIds musicIdsItem : musicIdsList) {
        Long cacheItemIndexmusicIds = cache.get(musicIdsItem);
        if (cacheItemIndexmusicIds == null) {
          // Nested items use insertOrUpdate as well, so their stored fields are overwritten the
          // same way.
          cacheItemIndexmusicIds = MusicPlaylistIdsRealmProxy.insertOrUpdate(realm, musicIdsItem, cache);
        }
        LinkView.nativeAdd(musicIdsNativeLinkViewPtr, cacheItemIndexmusicIds);
      }
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with the same cache skip and same-Realm shortcut as the batch
   * insert and the table values fetched once.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.b(com.gartetro.keep.data.realm.music.MusicPlaylist.class);
    long tableNativePtr = table.c();
    MusicPlaylistColumnInfo columnInfo = (MusicPlaylistColumnInfo) realm.f.a(com.gartetro.keep.data.realm.music.MusicPlaylist.class);
    long pkColumnIndex = table.h();
    com.gartetro.keep.data.realm.music.MusicPlaylist object = null;
    while (objects.hasNext()) {
      object = (com.gartetro.keep.data.realm.music.MusicPlaylist) objects.next();
      // Objects already in cache, from this iterator or from earlier links, are not written a
      // second time.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().a() != null && ((RealmObjectProxy)object).realmGet$proxyState().a().g().equals(realm.g())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().b().c());
          continue;
        }
        long rowIndex;
        Object primaryKeyValue = ((MusicPlaylistRealmProxyInterface) object).realmGet$playlistId();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = table.a((String) primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$title = ((MusicPlaylistRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }
        String realmGet$subTitle = ((MusicPlaylistRealmProxyInterface) object).realmGet$subTitle();
        if (realmGet$subTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subTitleColumn, rowIndex, realmGet$subTitle, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.subTitleColumn, rowIndex, false);
        }
        String realmGet$mood = ((MusicPlaylistRealmProxyInterface) object).realmGet$mood();
        if (realmGet$mood != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.moodColumn, rowIndex, realmGet$mood, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.moodColumn, rowIndex, false);
        }
        String realmGet$cover = ((MusicPlaylistRealmProxyInterface) object).realmGet$cover();
        if (realmGet$cover != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.coverColumn, rowIndex, realmGet$cover, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.coverColumn, rowIndex, false);
        }
        String realmGet$description = ((MusicPlaylistRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
        }

        long musicIdsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.musicIdsColumn, rowIndex);
        // Cleared for every object, so each row's links match its object's list exactly, or are
        // empty when that list is null.
        LinkView.nativeClear(musicIdsNativeLinkViewPtr);
        RealmList<com.gartetro.keep.data.realm.music.MusicPlaylistIds> musicIdsList = ((MusicPlaylistRealmProxyInterface) object).realmGet$musicIds();
        if (musicIdsList != null) {
          for (com.gartetro.keep.data.realm.music.MusicPlaylistIds musicIdsItem : musicIdsList) {
            Long cacheItemIndexmusicIds = cache.get(musicIdsItem);
            if (cacheItemIndexmusicIds == null) {
              cacheItemIndexmusicIds = MusicPlaylistIdsRealmProxy.insertOrUpdate(realm, musicIdsItem, cache);
            }
            LinkView.nativeAdd(musicIdsNativeLinkViewPtr, cacheItemIndexmusicIds);
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged MusicPlaylist from a managed one, with cache shared across the whole graph
   * so each source object gets one copy. Returns null past maxDepth or for null input. A cached
   * copy is returned as is when met again at the same or a deeper level; met at a shallower depth,
   * its depth is lowered and its fields rewritten, so its links get the larger remaining budget.
   */
  public static com.gartetro.keep.data.realm.music.MusicPlaylist createDetachedCopy(com.gartetro.keep.data.realm.music.MusicPlaylist realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    com.gartetro.keep.data.realm.music.MusicPlaylist unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (com.gartetro.keep.data.realm.music.MusicPlaylist) cachedObject.b;
      } else {
        unmanagedObject = (com.gartetro.keep.data.realm.music.MusicPlaylist) cachedObject.b;
        // Example: with maxDepth 2, a playlist first met at depth 2 got a null list; met again at
        // depth 1, it is refilled here with items copied at depth 2.
        cachedObject.a = currentDepth;
      }
    } else {
      unmanagedObject = new com.gartetro.keep.data.realm.music.MusicPlaylist();
      // Cached before the list is copied, so a later visit to the same source in this call finds
      // this copy.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    // Deep copy of playlistId
    ((MusicPlaylistRealmProxyInterface) unmanagedObject).realmSet$playlistId(((MusicPlaylistRealmProxyInterface) realmObject).realmGet$playlistId());
    // Deep copy of title
    ((MusicPlaylistRealmProxyInterface) unmanagedObject).realmSet$title(((MusicPlaylistRealmProxyInterface) realmObject).realmGet$title());
    // Deep copy of subTitle
    ((MusicPlaylistRealmProxyInterface) unmanagedObject).realmSet$subTitle(((MusicPlaylistRealmProxyInterface) realmObject).realmGet$subTitle());
    // Deep copy of mood
    ((MusicPlaylistRealmProxyInterface) unmanagedObject).realmSet$mood(((MusicPlaylistRealmProxyInterface) realmObject).realmGet$mood());
    // Deep copy of cover
    ((MusicPlaylistRealmProxyInterface) unmanagedObject).realmSet$cover(((MusicPlaylistRealmProxyInterface) realmObject).realmGet$cover());
    // Deep copy of description
    ((MusicPlaylistRealmProxyInterface) unmanagedObject).realmSet$description(((MusicPlaylistRealmProxyInterface) realmObject).realmGet$description());
    // Deep copy of musicIds
    if (currentDepth == maxDepth) {
      ((MusicPlaylistRealmProxyInterface) unmanagedObject).realmSet$musicIds(null);
    } else {
      // Reached only when currentDepth is below maxDepth; at currentDepth equal to maxDepth the
      // list is set to null instead, so maxDepth 0 copies only the six strings.
      RealmList<com.gartetro.keep.data.realm.music.MusicPlaylistIds> managedmusicIdsList = ((MusicPlaylistRealmProxyInterface) realmObject).realmGet$musicIds();
      RealmList<com.gartetro.keep.data.realm.music.MusicPlaylistIds> unmanagedmusicIdsList = new RealmList<com.gartetro.keep.data.realm.music.MusicPlaylistIds>();
      ((MusicPlaylistRealmProxyInterface) unmanagedObject).realmSet$musicIds(unmanagedmusicIdsList);
      // Elements are copied one level deeper; the new list is attached to the copy before it is
      // filled.
      int nextDepth = currentDepth + 1;
      // size is read once before the loop.
      int size = managedmusicIdsList.size();
      for (int i = 0; i < size; i++) {
        com.gartetro.keep.data.realm.music.MusicPlaylistIds item = MusicPlaylistIdsRealmProxy.createDetachedCopy(managedmusicIdsList.b(i), nextDepth, maxDepth, cache);
        unmanagedmusicIdsList.a(item);
      }
    }
    return unmanagedObject;
  }

  /**
   * Overwrites the five strings of an existing managed row and replaces its whole list; the key is
   * never written. List items come from cache or from MusicPlaylistIdsRealmProxy.copyOrUpdate with
   * update true. Because clear runs first, a null source list leaves the stored list empty.
   */
  static com.gartetro.keep.data.realm.music.MusicPlaylist update(Realm realm, com.gartetro.keep.data.realm.music.MusicPlaylist realmObject, com.gartetro.keep.data.realm.music.MusicPlaylist newObject, Map<RealmModel, RealmObjectProxy> cache) {
    ((MusicPlaylistRealmProxyInterface) realmObject).realmSet$title(((MusicPlaylistRealmProxyInterface) newObject).realmGet$title());
    ((MusicPlaylistRealmProxyInterface) realmObject).realmSet$subTitle(((MusicPlaylistRealmProxyInterface) newObject).realmGet$subTitle());
    ((MusicPlaylistRealmProxyInterface) realmObject).realmSet$mood(((MusicPlaylistRealmProxyInterface) newObject).realmGet$mood());
    ((MusicPlaylistRealmProxyInterface) realmObject).realmSet$cover(((MusicPlaylistRealmProxyInterface) newObject).realmGet$cover());
    ((MusicPlaylistRealmProxyInterface) realmObject).realmSet$description(((MusicPlaylistRealmProxyInterface) newObject).realmGet$description());
    RealmList<com.gartetro.keep.data.realm.music.MusicPlaylistIds> musicIdsList = ((MusicPlaylistRealmProxyInterface) newObject).realmGet$musicIds();
    RealmList<com.gartetro.keep.data.realm.music.MusicPlaylistIds> musicIdsRealmList = ((MusicPlaylistRealmProxyInterface) realmObject).realmGet$musicIds();
    // Cleared before the source list is read item by item.
    musicIdsRealmList.clear();
    if (musicIdsList != null) {
      for (int i = 0; i < musicIdsList.size(); i++) {
        com.gartetro.keep.data.realm.music.MusicPlaylistIds musicIdsItem = (com.gartetro.keep.data.realm.music.MusicPlaylistIds) cache.get(musicIdsList.b(i));
        if (musicIdsItem != null) {
          musicIdsRealmList.a(musicIdsItem);
        } else {
          musicIdsRealmList.a(MusicPlaylistIdsRealmProxy.copyOrUpdate(realm, musicIdsList.b(i), true, cache));
        }
      }
    }
    return realmObject;
  }

  /**
   * Returns "Invalid object" without reading any column when the proxy is not valid. Otherwise
   * each field appears as {name:value} with null shown as the text null, and the list only by its
   * size. Example: MusicPlaylist =
   * [{playlistId:p1},{title:null},...,{musicIds:RealmList<MusicPlaylistIds>[3]}].
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MusicPlaylist = [");
    stringBuilder.append("{playlistId:");
    stringBuilder.append(realmGet$playlistId() != null ? realmGet$playlistId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subTitle:");
    stringBuilder.append(realmGet$subTitle() != null ? realmGet$subTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mood:");
    stringBuilder.append(realmGet$mood() != null ? realmGet$mood() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cover:");
    stringBuilder.append(realmGet$cover() != null ? realmGet$cover() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{musicIds:");
    // Reading the list through realmGet$musicIds builds and caches musicIdsRealmList if no earlier
    // call did.
    stringBuilder.append("RealmList<MusicPlaylistIds>[").append(realmGet$musicIds().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the state that the static helpers and other proxies read through a() and b(); null
   * only before injectObjectContext has run.
   */
  @Override
  public ProxyState realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the same three values that equals compares: the BaseRealm's g() value, the table name
   * from m() and the row value, combined with 17 and 31. A row value of 5 adds 5 in the last step;
   * larger longs are folded to an int by XOR of their two halves.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.a().g();
    String tableName = proxyState.b().j_().m();
    long rowIndex = proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when both are exactly this class and share the g() value, table
   * name and row value; field contents are not compared, so two rows holding identical data are
   * not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass comparison means a plain unmanaged MusicPlaylist never equals a proxy, even
    // with the same field values.
    if (o == null || getClass() != o.getClass()) return false;

    MusicPlaylistRealmProxy aMusicPlaylist = (MusicPlaylistRealmProxy)o;

    String path = proxyState.a().g();
    String otherPath = aMusicPlaylist.proxyState.a().g();
    // Null-safe comparison: two null g() values count as equal, one null and one non-null do not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().j_().m();
    String otherTableName = aMusicPlaylist.proxyState.b().j_().m();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Checked last, after the path and table name have matched.
    if (proxyState.b().c() != aMusicPlaylist.proxyState.b().c()) return false;

    return true;
  }

}
