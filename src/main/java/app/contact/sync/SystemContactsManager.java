/*
 * Reconciles the app's contact database with the Android system contacts provider, using raw
 * contact ids stored on each ContactTb as sys_id to link the two sides. Every write is built as a
 * list of ContentProviderOperation and sent through one ContentResolver.applyBatch call, and most
 * entry points first require both READ_CONTACTS and WRITE_CONTACTS. syncContacts loads the system
 * contacts and matches them against the app list, first by sys_id and then by equal name and
 * mobile string. Unmatched system contacts go into the app database through DBAddTool, and
 * applySyncResult pushes unmatched app contacts and changed matches to the system in batches of
 * 200, reporting progress on a 0 to 90000 scale through ResultCallback. Provider failures are
 * caught and printed rather than thrown, so callers learn of them only through return values such
 * as an empty id or false.
 */
package app.contact.sync;

import android.Manifest;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.model.BatchFixModel;

import com.hjq.permissions.XXPermissions;
import app.util.ImageCache;
import app.util.LogUtils;
import app.util.WeightUtil;
import app.util.ImageStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 系统通讯录管理类
 */
public class SystemContactsManager extends ContactSyncTool {

    /**
     * Lazily created shared instance; volatile so the double-checked locking in getInstance never
     * publishes a half-built object to another thread.
     */
    public static volatile SystemContactsManager instance;
    public ContentResolver resolver;
    public Context context;
    /**
     * Shared Gson handed to readContacts, addIfChanged and mergeContact, which come from
     * ContactSyncTool.
     */
    public Gson gson;

    /**
     * Takes its ContentResolver from the given context, so every provider query and batch in this
     * class goes through that context's resolver.
     */
    public SystemContactsManager(Context context) {
        this.context = context;
        resolver = context.getContentResolver();
        gson = new Gson();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance; the instance is built from MyApplication.getContext().
     */
    public static SystemContactsManager getInstance() {
        if (instance == null) {
            synchronized (SystemContactsManager.class) {
                if (instance == null) {
                    instance = new SystemContactsManager(MyApplication.getContext());
                }
            }
        }
        return instance;
    }


    /**
     * 插入系统通讯录
     *
     * @param contactTbBean
     * @return 系统通讯录id
     */
    public String insertContact(ContactTb contactTbBean) {
        // Without both contacts permissions nothing is written and the empty string is returned,
        // the same value a caller sees when no raw contact id could be read.
        boolean hasPermission = XXPermissions.isGranted(context, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS);
        if (!hasPermission) return "";

        String imagePath = contactTbBean.getImage();
        String sys_id = "";
        ArrayList<ContentProviderOperation> operations =
                new ArrayList<ContentProviderOperation>();
        // The list is empty here, so the builder is given start index 0 for this single contact's
        // operations.
        operations.addAll(buildInsertOps(operations.size(), contactTbBean));

        // Apply all inserts in a batch operation
        ContentProviderResult[] results = null;
        try {
            // The whole contact is written in one applyBatch call, so the provider applies its raw
            // contact row and data rows together.
            results = resolver.applyBatch(
                    ContactsContract.AUTHORITY, operations);

            // The raw contact id is taken from any result whose path contains "/raw_contacts/", by
            // stripping that prefix: a path "/raw_contacts/57" gives sys_id "57". If several
            // results match, the last one wins.
            for (int i = 0; i < results.length; i++) {
                String uri = results[i].uri.getPath();
                if (uri.contains("/raw_contacts/")) {
                    sys_id = uri.replace("/raw_contacts/", "");
                }
            }

            // The photo is written only after the batch has succeeded, because it needs the new
            // raw contact id that the batch produced.
            if (!TextUtils.isEmpty(imagePath)) {
                byte[] bytes;
                // Bytes come from ImageCache when it holds the path; otherwise they are loaded
                // from ImageStore and passed back to its saveBytes under the same path.
                if (ImageCache.getInstance().contains(imagePath)) {
                    bytes = ImageCache.getInstance().getBytes(imagePath);
                } else {
                    bytes = ImageStore.getInstance().loadBytes(imagePath);
                    ImageStore.getInstance().saveBytes(bytes, imagePath);
                }
                // sys_id must be numeric here; any exception from parsing or from the photo write
                // falls into the final empty catch and is dropped, and the id read so far is still
                // returned.
                long contactId = Long.parseLong(sys_id);

                if (bytes != null && bytes.length > 0) {
                    writeDisplayPhoto(contactId, bytes);
                }
            }
            operations.clear();

        } catch (TransactionTooLargeException e) {
            e.printStackTrace();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        } catch (Exception e) {

        }
        // An empty result means no permission, a failed batch, or no raw_contacts uri in the
        // results.
        return sys_id;
    }

    /**
     * 删除联系人
     *
     * @param id 系统通讯录id
     */
    public void deleteContact(String id) {
        // Without permission the call returns silently and nothing is deleted.
        boolean hasPermission = XXPermissions.isGranted(context, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS);
        if (!hasPermission) return;

        // id must parse as a long; otherwise the NumberFormatException from parsing reaches the
        // caller before any batch is sent, because that parse is outside the try.
        ArrayList<ContentProviderOperation> operations =
                new ArrayList<ContentProviderOperation>();
        // remove all rows for this contact from all tables in ContactsContract
        long rawId = Long.parseLong(id);
        // Data rows for the raw contact are deleted first, then the raw contact row itself in the
        // same batch. withYieldAllowed on the second step lets the provider yield its transaction
        // at that point.
        operations.add(
                ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                        .withSelection(
                                ContactsContract.Data.RAW_CONTACT_ID + "=?",
                                new String[]{id})
                        .build());

        // remove the raw contact itself
        operations.add(
                ContentProviderOperation.newDelete(
                        ContentUris.withAppendedId(
                                ContactsContract.RawContacts.CONTENT_URI,
                                rawId))
                        .withYieldAllowed(true)
                        .build());

        try {
            resolver.applyBatch(
                    ContactsContract.AUTHORITY, operations);
            operations.clear();
        } catch (TransactionTooLargeException e) {
            e.printStackTrace();
        } catch (RemoteException e) {
            LogUtils.e("TAG", "RemoteException in commit");
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            LogUtils.e("TAG", "OperationApplicationException in commit");
            e.printStackTrace();
        } catch (Exception e) {
        }
    }


    /**
     * 删除联系人-批量
     *
     * @param sys_ids 系统通讯录id
     */
    public void deleteContacts(List<String> sys_ids) {
        // Ids are removed in chunks of 300, so each applyBatch carries at most 600 operations: two
        // per id.
        int batchSize = 300; // 每批次处理的联系人数量
        int numberOfBatches = sys_ids.size() / batchSize;

        // With fewer than 300 ids, including an empty list, one call handles them all. An empty
        // list still reaches deleteContactsBatch with no operations.
        if (numberOfBatches == 0) {
            List<String> batchContacts = sys_ids.subList(0, sys_ids.size());
            deleteContactsBatch(batchContacts);
        } else {
            for (int i = 0; i < numberOfBatches; i++) {
                int start = i * batchSize;
                int end = (i + 1) * batchSize;
                List<String> batchContacts = sys_ids.subList(start, end);
                deleteContactsBatch(batchContacts);
            }

            // The tail after the full chunks is sent separately. For 650 ids the chunks are
            // [0,300) and [300,600), then [600,650). For exactly 600 the tail is an empty
            // sub-list.
            List<String> batchContacts = sys_ids.subList(numberOfBatches * batchSize, sys_ids.size());
            deleteContactsBatch(batchContacts);
        }
    }

    /**
     * 删除联系人 一批
     *
     * @param contacts 系统通讯录id
     */
    public final void deleteContactsBatch(List<String> contacts) {
        // Each id in the chunk adds the same two deletes as deleteContact, data rows first and
        // then the raw contact, all in one batch.
        boolean hasPermission = XXPermissions.isGranted(context, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS);
        if (!hasPermission) return;

        ArrayList<ContentProviderOperation> operations =
                new ArrayList<ContentProviderOperation>();
        // remove all data rows for these contacts from all tables in ContactsContract
        for (int i = 0; i < contacts.size(); i++) {
            // Empty ids are skipped. A non-numeric id throws while parsing, before either of its
            // operations is added, and the empty catch skips just that id.
            if (TextUtils.isEmpty(contacts.get(i))) continue;
            try {
                long rawId = Long.parseLong(contacts.get(i));
                operations.add(
                        ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                                .withSelection(
                                        ContactsContract.Data.RAW_CONTACT_ID + "=?",
                                        new String[]{contacts.get(i)})
                                .build());

                // remove the raw contact itself
                operations.add(
                        ContentProviderOperation.newDelete(
                                ContentUris.withAppendedId(
                                        ContactsContract.RawContacts.CONTENT_URI,
                                        rawId))
                                .withYieldAllowed(true)
                                .build());
            } catch (Exception exception) {

            }
        }

        // One failure rolls back nothing outside this batch; other chunks sent by deleteContacts
        // are separate calls.
        try {
            resolver.applyBatch(
                    ContactsContract.AUTHORITY, operations);
            operations.clear();
        } catch (TransactionTooLargeException e) {
            e.printStackTrace();
        } catch (RemoteException e) {
            LogUtils.e("TAG", "RemoteException in commit");
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            LogUtils.e("TAG", "OperationApplicationException in commit");
            e.printStackTrace();
        } catch (Exception e) {
        }
    }


    /**
     * 加载系统通讯录
     *
     * @return
     */
    public List<ContactTb> loadSystemContacts() {
        // The system contacts are read by readContacts from ContactSyncTool, using this object's
        // resolver, context and Gson.
        return readContacts(resolver, context, gson);
    }


    /**
     * 插入数据表 200条一批
     *
     * @param contactList
     * @return
     */
    public final boolean insertContactsBatch(List<ContactTb> contactList) {
        LogUtils.e("pullDate", "200条数据开始新增");
        List<String> sys_ids = new ArrayList<>();

        // No permission check here; callers such as applySyncResult reach this only after
        // syncContacts or syncContactsSimple has checked.
        ArrayList<ContentProviderOperation> ops =
                new ArrayList<ContentProviderOperation>();
        for (int i = 0; i < contactList.size(); i++) {
            ContactTb contactTbBean = contactList.get(i);
            // Each contact's operations are appended after those of the previous contacts, and the
            // current list size is passed so the builder gets that contact's starting position in
            // the combined batch.
            ops.addAll(buildInsertOps(ops.size(), contactTbBean));
        }

        LogUtils.e("pullDate", "200条数据组装完成");

        // Apply all inserts in a batch operation
        ContentProviderResult[] results = null;
        try {
            // All contacts of the chunk go in one applyBatch call, so they succeed or fail
            // together.
            results = resolver.applyBatch(
                    ContactsContract.AUTHORITY, ops);

            LogUtils.e("pullDate", "200条数据插入完成");

            // Ids are collected in result order; the loop below relies on exactly one raw_contacts
            // result per contact, in the same order as contactList.
            for (int i = 0; i < results.length; i++) {
                String uri = results[i].uri.getPath();
                if (uri.contains("/raw_contacts/")) {
                    sys_ids.add(uri.replace("/raw_contacts/", ""));
                }
            }

            // Writing sys_id onto the ContactTb objects themselves is what lets applySyncResult
            // later save the inserted contacts back to the app database with their new system ids.
            for (int i = 0; i < contactList.size(); i++) {
                LogUtils.e("pullDate", "system=----id");

                String sys_id = sys_ids.get(i);
                ContactTb contactTbBean = contactList.get(i);
                contactTbBean.setSys_id(sys_id);
            }

            ops.clear();

        } catch (TransactionTooLargeException e) {
            e.printStackTrace();
            return false;
        } catch (RemoteException e) {
            LogUtils.e("TAG", "RemoteException in commit");
            e.printStackTrace();
            return false;
        } catch (OperationApplicationException e) {
            LogUtils.e("TAG", "OperationApplicationException in commit");
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            return false;
        } catch (Throwable e) {
            return false;
        }
        return true;
    }


    /**
     * 开始同步
     *
     * @param appContactTbBeans app联系人列表
     * @param tool
     * @param sop
     * @param resultCallback    回调
     * @return
     */
    public boolean syncContacts(List<ContactTb> appContactTbBeans, DBAddTool tool, int sop, ResultCallback resultCallback) {
        // Without permission, or with no app database, the sync is skipped but still reported as
        // successful.
        boolean hasPermission = XXPermissions.isGranted(context, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS);
        if (!hasPermission) return true;
        //操作数据库的接口
        if (ContactDataBase.getInstance() == null) return true;

        //获取系统数据
        LogUtils.e("pullDate", "系统数据开始查询");
        // System contacts are indexed by sys_id; if two share an id the later one replaces the
        // earlier in the map.
        List<ContactTb> systemContactTbBeans = loadSystemContacts();
        Map<String, ContactTb> systemContactTbBeanMap = new HashMap<>();
        LogUtils.e("pullDate", "系统数据结束查询");

        //获取APP数据（APP之前同步过的）
        LogUtils.e("pullDate", "App数据结束查询");
        // Contacts the app database already links to a system id, used in the second pass to pull
        // in system edits.
        List<ContactTb> appSysTbBeans = ContactDataBase.getInstance().contactDao().selectContactBySys();
        LogUtils.e("pullDate", "App数据结束查询");

        //修改 新增到app数据库的数据
        List<ContactTb> insertVoTravelDBBeans = new ArrayList<>();
        //修改 更新app数据库的数据
        List<ContactTb> updateTravelDBBeans = new ArrayList<>();
        //修改 新增到系统的数据
        List<ContactTb> insertVsSystemDBBeans = new ArrayList<>();


        for (int i = 0; i < systemContactTbBeans.size(); i++) {
            systemContactTbBeanMap.put(systemContactTbBeans.get(i).getSys_id(), systemContactTbBeans.get(i));
        }

        //1、第一次筛选
        //先筛选出sys_id相同的联系人
        for (int i = 0; i < appContactTbBeans.size(); i++) {
            // Pass 1: app contacts whose sys_id still exists in the system are paired directly,
            // and addIfChanged decides whether the pair goes to the update list.
            ContactTb appTravelDBBean = appContactTbBeans.get(i);
            String sys_id = appTravelDBBean.getSys_id();

            if (TextUtils.isEmpty(sys_id)) continue;
            ContactTb systemContactTbBean = systemContactTbBeanMap.get(sys_id);

            if (systemContactTbBean != null) {
                addIfChanged(appTravelDBBean, systemContactTbBean, updateTravelDBBeans, gson);
                systemContactTbBeanMap.remove(sys_id);
                // The caller's list is changed in place. The decrement keeps i on the element that
                // moved into the removed slot, so none is skipped.
                appContactTbBeans.remove(i);
                i--;
            }
        }

        //app已同步过且系统也存在的
        for (int i = 0; i < appSysTbBeans.size(); i++) {
            // Pass 2: for stored links whose system contact was not claimed in pass 1,
            // mergeContact compares the stored app record with the system one and may add to the
            // app-insert list.
            ContactTb appSysTbBean = appSysTbBeans.get(i);
            String sys_id = appSysTbBean.getSys_id();

            if (TextUtils.isEmpty(sys_id)) continue;
            ContactTb systemContactTbBean = systemContactTbBeanMap.get(sys_id);

            // Removing the matched entry keeps it out of the name and mobile pass below and out of
            // the leftover system contacts merged into the app.
            if (systemContactTbBean != null) {
                //和系统的做一个对比
                mergeContact(appSysTbBean, systemContactTbBean, insertVoTravelDBBeans, gson);
                systemContactTbBeanMap.remove(sys_id);
            }
        }


        //2.对比系统通讯录和剩下的app通讯录
        //姓名/电话都相同
        for (int i = 0; i < appContactTbBeans.size(); i++) {
            // Pass 3: app contacts still unmatched are paired with a system contact whose name and
            // mobile string are both equal; TextUtils.equals treats two nulls as equal.
            ContactTb appTravelDBBean = appContactTbBeans.get(i);
            //当姓名相同
            String name1 = appTravelDBBean.getName();
            //当电话相同
            String moblie1 = appTravelDBBean.getMobile_str();

            // Linear scan of the remaining map for each app contact, so this pass costs app count
            // times system count comparisons.
            for (Map.Entry<String, ContactTb> entry : systemContactTbBeanMap.entrySet()) {
                String name2 = entry.getValue().getName();
                //当电话相同
                String moblie2 = entry.getValue().getMobile_str();
                if (TextUtils.equals(name1, name2) && TextUtils.equals(moblie1, moblie2)) {
                    //修改数据
                    appTravelDBBean.setSys_id(entry.getValue().getSys_id());
                    addIfChanged(appTravelDBBean, entry.getValue(), updateTravelDBBeans, gson);
                    //从集合里面删除掉
                    systemContactTbBeanMap.remove(entry.getKey());
                    // The break right after removing from the map is needed: continuing the
                    // entrySet iteration after remove would throw ConcurrentModificationException.
                    appContactTbBeans.remove(i);
                    i--;
                    break;
                }
            }

        }

        //把没有相同的加入到系统新增列表
        for (int i = 0; i < appContactTbBeans.size(); i++) {
            // Whatever app contacts survive all passes have no system counterpart and will be
            // inserted into the system.
            insertVsSystemDBBeans.add(appContactTbBeans.get(i));
        }

        // Progress values share one scale: 10000 after matching, 15000 after merging, 30000 after
        // the app write, and 30000 to 90000 inside applySyncResult.
        if (resultCallback != null) resultCallback.onResult(10000);
        //将剩余的系统联系人加入到app新增列表
        for (Map.Entry<String, ContactTb> entry : systemContactTbBeanMap.entrySet()) {
            // System contacts never matched are merged with no app record, so mergeContact builds
            // new app entries from them.
            mergeContact(null, entry.getValue(), insertVoTravelDBBeans, gson);
        }

        if (resultCallback != null) resultCallback.onResult(15000);
        //修改 将剩下的插入到本地


        LogUtils.e("pullDate", "开始向app同步系统数据");
        // The app write and the refreshData event on LiveEventBus happen only when there is
        // something to insert.
        if (insertVoTravelDBBeans.size() > 0) {
            tool.addContactByBatch(insertVoTravelDBBeans, 0, sop);
            LiveEventBus
                    .get("refreshData")
                    .post("refresh");
        }
        if (resultCallback != null) resultCallback.onResult(30000);
        LogUtils.e("pullDate", "结束向app同步系统数据");

        // The system side is written last, after the app database already holds the system-only
        // contacts.
        return applySyncResult(insertVsSystemDBBeans, updateTravelDBBeans, tool, resultCallback);
    }


    /**
     * 系统通讯录插入和更新联系人
     *
     * @param insertList        插入的联系人
     * @param updateList        更新的联系人
     * @param tool
     * @param resultCallback    回调
     * @return
     */
    public boolean applySyncResult(List<ContactTb> insertList, List<ContactTb> updateList, DBAddTool tool, ResultCallback resultCallback) {
        LogUtils.e("pullDate", "开始向系统插入数据");
        // Nothing to write: progress jumps to 90000 and the app database is not touched.
        if (insertList.size() == 0 && updateList.size() == 0) {
            if (resultCallback != null) resultCallback.onResult(90000);
            return true;
        }

        //数据比例
        int insertSize = insertList.size();
        int updateSize = updateList.size();
        // Held as a double so the weights below come from a real division of each list size by the
        // total.
        double andSize = insertSize + updateSize;

        //新增的比例
        double insertWeight = WeightUtil.divide(insertSize, andSize);
        //更新的比例
        double updateWeight = WeightUtil.divide(updateSize, andSize);


        //向系统通讯录新增数据
        int insertCount = (int) (insertWeight * 60000);
        // The 60000 progress span from 30000 to 90000 is split by weight; a weight of 0.5 gives
        // each side 30000.
        int updateCount = (int) (updateWeight * 60000);

        int batchSize = 200; // 每批次处理的联系人数量
        // Inserts go in chunks of 200; each chunk is one applyBatch through insertContactsBatch.
        int numberOfBatches = insertList.size() / batchSize;
        if (numberOfBatches == 0) {
            insertContactsBatch(insertList);
        } else {
            for (int i = 0; i < numberOfBatches; i++) {
                int start = i * batchSize;
                int end = (i + 1) * batchSize;
                List<ContactTb> batchContacts = insertList.subList(start, end);
                insertContactsBatch(batchContacts);
                // Integer division: with insertCount 30000 and 2 full chunks, the ticks are 30000
                // / 2 * 1 + 30000 = 45000 and then 60000.
                if (resultCallback != null) resultCallback.onResult(insertCount / numberOfBatches * (i + 1) + 30000);
            }

            // Tail chunk: for 450 inserts, the full chunks are [0,200) and [200,400), and this
            // sends [400,450).
            List<ContactTb> batchContacts = insertList.subList(numberOfBatches * batchSize, insertList.size());
            insertContactsBatch(batchContacts);
        }
        // Progress is set to the end of the insert span even when no full chunk was sent.
        if (resultCallback != null) resultCallback.onResult(insertCount + 30000);

        //向系统通讯录更新数据
        numberOfBatches = updateList.size() / batchSize;
        if (numberOfBatches == 0) {
            updateContactsBatch(updateList);
        } else {
            for (int i = 0; i < numberOfBatches; i++) {
                int start = i * batchSize;
                int end = (i + 1) * batchSize;
                List<ContactTb> batchContacts = updateList.subList(start, end);
                updateContactsBatch(batchContacts);
                // Update ticks start where the insert span ended and advance by updateCount
                // divided by the number of full chunks.
                if (resultCallback != null) resultCallback.onResult(insertCount + 30000 + (updateCount / numberOfBatches * (i + 1)));
            }

            List<ContactTb> batchContacts = updateList.subList(numberOfBatches * batchSize, updateList.size());
            updateContactsBatch(batchContacts);
        }

        if (resultCallback != null) resultCallback.onResult(90000);


        // Both lists are saved back to the app database; inserted contacts now carry the sys_id
        // set by insertContactsBatch.
        List<ContactTb> contacts = new ArrayList<>();
        contacts.addAll(insertList);
        contacts.addAll(updateList);

        tool.addContactByBatch(contacts, 0, 0);

        LogUtils.e("pullDate", "结束向系统插入数据");

        return true;
    }


    /**
     * 更新数据表 200条一批
     *
     * @param contactList
     */
    public final void updateContactsBatch(List<ContactTb> contactList) {
        LogUtils.e("pullDate", "200条数据开始修改");

        // No permission check here; the method is reached through applySyncResult after the sync
        // entry points checked.
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

        for (int i = 0; i < contactList.size(); i++) {
            ContactTb contactTbBean = contactList.get(i);
            String sys_id = contactTbBean.getSys_id();
            // Each contact's update is keyed by its own sys_id, so every contact in the list needs
            // one set by the matching passes.
            ops.addAll(buildUpdateOps(contactTbBean, sys_id));
        }

        LogUtils.e("pullDate", "200条数据组装完成");

        // Apply all updates in a batch operation
        try {
            // One applyBatch per chunk; a failure is printed and the rest of the sync carries on.
            resolver.applyBatch(ContactsContract.AUTHORITY, ops);
            LogUtils.e("pullDate", "200条数据插入完成");

            ops.clear();
        } catch (TransactionTooLargeException e) {
            e.printStackTrace();
        } catch (RemoteException e) {
            LogUtils.e("TAG", "RemoteException in commit");
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            LogUtils.e("TAG", "OperationApplicationException in commit");
            e.printStackTrace();
        } catch (Exception e) {
        }
    }


    /**
     * 修改姓名
     *
     * @param contacts
     */
    public void updateContactNames(Context context, List<BatchFixModel> contacts) {
        // Permission is checked against the context passed in, not the field.
        boolean hasPermission = XXPermissions.isGranted(context, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS);
        if (!hasPermission) return;

        ArrayList<ContentProviderOperation> ops = new ArrayList<>();

        for (int i = 0; i < contacts.size(); i++) {
            //修改姓名
            String mSelectionName = ContactsContract.Data.RAW_CONTACT_ID + " = ? and " +
                    ContactsContract.Data.MIMETYPE + " = ? ";
            String[] nickNameArgs;
            // Contacts without a system id are skipped, since the update is selected by raw
            // contact id.
            if (TextUtils.isEmpty(contacts.get(i).getSys_id())) continue;
            nickNameArgs = new String[]{contacts.get(i).getSys_id(),
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE};

            // The selection matches only the StructuredName data row of that raw contact.
            // DISPLAY_NAME is set to an empty string while the family, given and middle names are
            // written.
            ContentProviderOperation updateNickName = ContentProviderOperation.newUpdate(ContactsContract.Data.CONTENT_URI)
                    .withSelection(mSelectionName, nickNameArgs)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, "")
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, contacts.get(i).getFamily_name())
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, contacts.get(i).getGiven_name())
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, contacts.get(i).getMiddle_name())
                    .withYieldAllowed(true)
                    .build();
            ops.add(updateNickName);
        }


        try {
            resolver.applyBatch(ContactsContract.AUTHORITY, ops);
            ops.clear();
        } catch (TransactionTooLargeException e) {
            e.printStackTrace();
        } catch (RemoteException e) {
            LogUtils.e("TAG", "RemoteException in commit");
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            LogUtils.e("TAG", "OperationApplicationException in commit");
            e.printStackTrace();
        } catch (Exception e) {
        }
    }


    /**
     * 修改联系人
     *
     * @param contactTbBean
     * @return 系统通讯录id
     */
    public String updateContact(ContactTb contactTbBean) {
        // sys_id is read first so the permission-denied path can return it unchanged.
        String sys_id = contactTbBean.getSys_id();
        boolean hasPermission = XXPermissions.isGranted(context, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS);
        // Without permission the existing id is returned and nothing is written.
        if (!hasPermission) return sys_id;

        // 没有系统id时转换为新增联系人
        if (TextUtils.isEmpty(sys_id)) {
            String id = insertContact(contactTbBean);
            return id;
        }

        // 更新系统通讯录的联系人
        ArrayList<ContentProviderOperation> operations =
                new ArrayList<ContentProviderOperation>();

        final String[] dataColumns = {
                ContactsContract.Data.RAW_CONTACT_ID,
                ContactsContract.Data._ID,
                ContactsContract.Data.LOOKUP_KEY,
                ContactsContract.Data.MIMETYPE
        };

        String mSelection = ContactsContract.Data.RAW_CONTACT_ID + " = ? ";
        String[] mSelectionArgs = {
                sys_id
        };
        String sortOrder = ContactsContract.Data.RAW_CONTACT_ID + " ASC ";
        // Only checks whether any data row exists for this raw contact; the projected columns are
        // not read.
        Cursor dataCur = resolver.query(ContactsContract.Data.CONTENT_URI, dataColumns,
                mSelection, mSelectionArgs, sortOrder);
        // moveToNext on a fresh cursor is true only when at least one row came back.
        boolean exists = dataCur.moveToNext();
        dataCur.close();

        if (exists) {
            //不为null 查询出来的联系人
            operations.addAll(buildUpdateOps(contactTbBean, sys_id));
        } else {
            // The linked system contact no longer has data rows, so a new one is inserted and its
            // new id returned in place of the old one.
            String id = insertContact(contactTbBean);
            return id;
        }
        try {
            resolver.applyBatch(
                    ContactsContract.AUTHORITY, operations);
            operations.clear();
        } catch (TransactionTooLargeException e) {
            e.printStackTrace();
        } catch (RemoteException e) {
            LogUtils.e("TAG", "RemoteException in commit");
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            LogUtils.e("TAG", "OperationApplicationException in commit");
            e.printStackTrace();
        } catch (Exception e) {
        }
        // On success or on a caught failure the existing sys_id is returned; failures are not
        // reported to the caller.
        return sys_id;
    }


    /**
     * 一种同步覆盖的方法，只同步关联id进行更新，其他新增到通讯录
     *
     * @param appContactTbBeans
     * @param tool
     * @return
     */
    public boolean syncContactsSimple(List<ContactTb> appContactTbBeans, DBAddTool tool) {
        // Same matching passes as syncContacts, but every pair matched by sys_id or by name and
        // mobile goes to the update list without a change check.
        boolean hasPermission = XXPermissions.isGranted(context, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS);
        if (!hasPermission) return true;

        //获取系统数据
        LogUtils.e("pullDate", "系统数据开始查询");
        List<ContactTb> systemContactTbBeans = loadSystemContacts();
        Map<String, ContactTb> systemContactTbBeanMap = new HashMap<>();
        LogUtils.e("pullDate", "系统数据结束查询");

        //获取APP数据（APP之前同步过的）
        LogUtils.e("pullDate", "App数据结束查询");
        // Unlike syncContacts, no check is made here that ContactDataBase.getInstance() is
        // non-null.
        List<ContactTb> appSysTbBeans = ContactDataBase.getInstance().contactDao().selectContactBySys();
        LogUtils.e("pullDate", "App数据结束查询");

        //修改 新增到app数据库的数据
        List<ContactTb> insertVoTravelDBBeans = new ArrayList<>();
        //修改 更新app数据库的数据
        List<ContactTb> updateTravelDBBeans = new ArrayList<>();
        //修改 新增到系统的数据
        List<ContactTb> insertVsSystemDBBeans = new ArrayList<>();


        for (int i = 0; i < systemContactTbBeans.size(); i++) {
            systemContactTbBeanMap.put(systemContactTbBeans.get(i).getSys_id(), systemContactTbBeans.get(i));
        }

        //1、第一次筛选
        //先筛选出sys_id相同的联系人
        for (int i = 0; i < appContactTbBeans.size(); i++) {
            ContactTb appTravelDBBean = appContactTbBeans.get(i);
            String sys_id = appTravelDBBean.getSys_id();

            if (TextUtils.isEmpty(sys_id)) continue;
            ContactTb systemContactTbBean = systemContactTbBeanMap.get(sys_id);

            if (systemContactTbBean != null) {
                // Added with no comparison, so every contact linked to a live system contact is
                // rewritten in the system.
                updateTravelDBBeans.add(appTravelDBBean);
                systemContactTbBeanMap.remove(sys_id);
                appContactTbBeans.remove(i);
                i--;
            }
        }

        //app已同步过且系统也存在的
        for (int i = 0; i < appSysTbBeans.size(); i++) {
            ContactTb appSysTbBean = appSysTbBeans.get(i);
            String sys_id = appSysTbBean.getSys_id();

            if (TextUtils.isEmpty(sys_id)) continue;
            ContactTb systemContactTbBean = systemContactTbBeanMap.get(sys_id);

            // Fills the app-insert list the same way as syncContacts pass 2.
            if (systemContactTbBean != null) {
                //和系统的做一个对比
                mergeContact(appSysTbBean, systemContactTbBean, insertVoTravelDBBeans, gson);
                systemContactTbBeanMap.remove(sys_id);
            }
        }


        //2.对比系统通讯录和剩下的app通讯录
        //姓名/电话都相同
        for (int i = 0; i < appContactTbBeans.size(); i++) {
            ContactTb appTravelDBBean = appContactTbBeans.get(i);
            //当姓名相同
            String name1 = appTravelDBBean.getName();
            //当电话相同
            String moblie1 = appTravelDBBean.getMobile_str();

            for (Map.Entry<String, ContactTb> entry : systemContactTbBeanMap.entrySet()) {
                String name2 = entry.getValue().getName();
                //当电话相同
                String moblie2 = entry.getValue().getMobile_str();
                if (TextUtils.equals(name1, name2) && TextUtils.equals(moblie1, moblie2)) {
                    //修改数据
                    appTravelDBBean.setSys_id(entry.getValue().getSys_id());
                    // The app contact takes the matched system contact's id, so the update and the
                    // later save to the app database target that system contact.
                    updateTravelDBBeans.add(appTravelDBBean);
                    //从集合里面删除掉
                    systemContactTbBeanMap.remove(entry.getKey());
                    appContactTbBeans.remove(i);
                    i--;
                    break;
                }
            }

        }

        //把没有相同的加入到系统新增列表
        for (int i = 0; i < appContactTbBeans.size(); i++) {
            // Only the system-insert and update lists go on to applySyncResult, with no progress
            // callback.
            insertVsSystemDBBeans.add(appContactTbBeans.get(i));
        }

        //将剩下的插入到系统通讯录
        return applySyncResult(insertVsSystemDBBeans, updateTravelDBBeans, tool, null);
    }


}
