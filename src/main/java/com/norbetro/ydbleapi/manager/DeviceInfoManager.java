/*
 * Keeps an in-memory cache of lockers, gateways and Bluetooth keys and mirrors each list to
 * private app files using Java object serialization. Most lookups reload from disk first, and most
 * edits end by writing the whole list back, so the files hold the authoritative state and the
 * fields act as working copies. Lockers and gateways share two fixed file names. Bluetooth keys
 * and the uuid-to-address map are named by the current userId. Fingerprints, lock passwords and
 * open-door histories are per-user files that are loaded, edited and saved within a single call
 * and never cached. syncLockers drives the locker and key methods together to bring the local list
 * in line with a remote one.
 */
package com.norbetro.ydbleapi.manager;

import android.content.Context;
import android.text.TextUtils;

import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.GatewayInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.LockerInfo;
import com.norbetro.ydbleapi.bean.OpenDoorHistoryInfo;
import com.norbetro.ydbleapi.util.FileUtils;
import com.norbetro.ydbleapi.util.MyLogger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 使用门锁的基本信息（lockerInfos）和使用门锁关联的钥匙（bleKeyInfos）
 */
public class DeviceInfoManager {

    /**
     * Application context used for every openFileInput/openFileOutput call; the constructor stores
     * getApplicationContext() rather than the caller's context.
     */
    public Context context;
    /**
     * Created by the first getInstance call that has a non-null context, and returned unchanged on
     * every later call.
     */
    public static DeviceInfoManager instance;
    public static final String TAG = "DeviceInfoManager";
    /**
     * Lockers and gateways are stored under these fixed names for every user; the password and
     * history names get a suffix of the user id appended.
     */
    public static final String LOCKERS_FILE_NAME = "lockers";
    public static final String CENTERS_FILE_NAME = "centers";
    public static final String PWDS_FILE_NAME = "pwds";
    public static final String HISTORYS_FILE_NAME = "historys";
    /**
     * loadLockersAndGateways clears and refills this list in place rather than reassigning it, so
     * a reference obtained from getLockerInfos follows later reloads until setLockerInfos swaps in
     * a different list.
     */
    public ArrayList<LockerInfo> lockerInfos = new ArrayList<>();
    public ArrayList<GatewayInfo> gatewayInfos = new ArrayList<>();
    /**
     * Can become null through removeBleKey with an empty uuid; loadBleKeys recreates it before
     * reading.
     */
    public ArrayList<BleKeyInfo> bleKeyInfos = new ArrayList<>();
    /**
     * Each getUuidAddressMap or getAddressByUuid call replaces this map with the file contents, so
     * a map set through setUuidAddressMap survives only if saveUuidAddressMap has run first.
     */
    public HashMap<String, String> uuidAddressMap = new HashMap<String, String>();

    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    /**
     * Only stored and returned through setMode/getMode in this class; starts as MODE_2.
     */
    public int mode = MODE_2;
    /**
     * Forms part of the Bluetooth key and uuid-map file names, so changing it changes which files
     * later loads and saves use.
     */
    public String userId;


    /**
     * userId is taken from YDBleManager once, here. Lockers and gateways are read from disk right
     * away, while keys and the uuid map load lazily through their accessors.
     */
    public DeviceInfoManager(Context context) {
        this.context = context.getApplicationContext();
        userId = YDBleManager.getInstance().getUserId();
        loadLockersAndGateways();
    }

    /**
     * Returns null only when no instance exists yet and context is null; once an instance exists,
     * the context argument is ignored.
     */
    public static DeviceInfoManager getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                return null;
            }
            instance = new DeviceInfoManager(context.getApplicationContext());
        }
        return instance;
    }


    /**
     * Reloads keys before the empty-argument check, so even rejected input refreshes bleKeyInfos
     * from disk. Returns 1 when the first key with this uuid gets the address and 0 otherwise. A
     * valid call with no match still rewrites the unchanged list.
     */
    public synchronized int setBleKeyAddress(String uuid, String address) {
        int ret = 0;
        loadBleKeys(); // 加载最新属性
        if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(address)) {
            return ret;
        }
        if (bleKeyInfos != null) {
            for (BleKeyInfo bleKeyInfo : bleKeyInfos) {
                if (TextUtils.equals(uuid, bleKeyInfo.getUuid())) {
                    bleKeyInfo.setAddress(address);
                    ret = 1;
                    break;
                }
            }
        }
        saveBleKeys();
        return ret;
    }


    /**
     * Does not reload anything; only later load/save calls pick up file names built from the new
     * id.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    //***********************************************************************************//
    //***********************************************************************************//
    //*************************************蓝牙钥匙列表加********************************//
    //***********************************************************************************//
    //***********************************************************************************//

    /**
     * 储存uuid和对应地址的映射
     */
    public synchronized void setUuidAddressMap(HashMap<String, String> uuidAddressMap) {
        // Only swaps the reference; nothing reaches disk until saveUuidAddressMap is called.
        this.uuidAddressMap = uuidAddressMap;
    }

    /**
     * 根据uuid获取address
     */
    public String getAddressByUuid(String uuid) {
        // Reloads first, then scans keys with a case-insensitive comparison, so uuid "ab12" finds
        // a key stored as "AB12". A null or unmatched uuid yields an empty string, not null.
        getUuidAddressMap();
        String address = "";
        for (Map.Entry<String, String> entry : uuidAddressMap.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(uuid)) {
                address = entry.getValue();
                break;
            }
        }
        return address;
    }


    /**
     * 获取所有记录的uuid和蓝牙地址
     */
    public HashMap<String, String> getUuidAddressMap() {
        loadUuidAddressMap();
        return uuidAddressMap;
    }

    public String getAddress(String uuid, String ydUserID) {

        // Reads the map for the given user id instead of the cached one and matches the key
        // case-sensitively; because the map is a HashMap, a missing uuid gives null here, where
        // getAddressByUuid gives an empty string.
        return FileUtils.readMap(context, ydUserID + "_uuid_addr").get(uuid);
    }


    /**
     * Only a key with a non-empty token counts as found. A uuid match without a token is skipped
     * and the scan continues, so a later entry with the same uuid and a token can be returned.
     */
    public synchronized BleKeyInfo getBleKeyByUuid(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return null;
        }
        loadBleKeys();
        if (bleKeyInfos != null) {
            for (int i = 0; i < bleKeyInfos.size(); i++) {
                BleKeyInfo bleKeyInfo = bleKeyInfos.get(i);
                if (TextUtils.equals(uuid, bleKeyInfo.getUuid())) {
                    if (!TextUtils.isEmpty(bleKeyInfo.getToken())) {
                        return bleKeyInfo;
                    }
                }
            }
        }

        return null;
    }


    /**
     * Swaps the reference without saving. The next loadLockersAndGateways clears this new list and
     * fills it from the file whenever that read succeeds.
     */
    public synchronized void setLockerInfos(ArrayList<LockerInfo> lockerInfos) {
        this.lockerInfos = lockerInfos;
    }

    /**
     * Same as setLockerInfos: not persisted until saveLockersAndGateways, and refilled from the
     * file on the next reload.
     */
    public synchronized void setGatewayInfos(ArrayList<GatewayInfo> gatewayInfos) {
        this.gatewayInfos = gatewayInfos;
    }


    /**
     * Reloads from disk on every call, so unsaved in-memory edits are replaced whenever the file
     * reads cleanly. The live field is returned, not a copy.
     */
    public synchronized ArrayList<LockerInfo> getLockerInfos() {
        loadLockersAndGateways();
        return lockerInfos;
    }

    /**
     * Orders by createTime ascending: with times 5 and 9 it returns -1, so the older locker comes
     * first. Equal times return 0, and Collections.sort keeps their existing order.
     */
    public class LockerComparator implements Comparator<LockerInfo>{
        @Override
        public int compare(LockerInfo o1, LockerInfo o2) {

            long t1 = o1.getCreateTime();
            long t2 = o2.getCreateTime();
            if(t1 > t2){
                return 1;
            } else if(t1 < t2){
                return -1;
            } else{
                return 0;
            }
        }
    }

    /**
     * 门锁按照添加时间排序
     */
    public synchronized void sortLockers(){
        // Lists of zero or one element need no sorting. The sort is in place and is not saved
        // here; addLocker saves straight afterwards.
        if (lockerInfos == null || lockerInfos.size() <= 1){
            return;
        }
        LockerComparator comparator = new LockerComparator();
        Collections.sort(lockerInfos, comparator);
    }

    /**
     * Unlike getLocker, this does not reload, so it searches whatever the last load or edit left
     * in memory and returns the first uuid match.
     */
    public synchronized GatewayInfo getGateway(String gatewayUuid) {
        if (gatewayInfos != null) {
            for (GatewayInfo gatewayInfo : gatewayInfos) {
                if (TextUtils.equals(gatewayInfo.getUuid(), gatewayUuid)) {
                    return gatewayInfo;
                }
            }
        }
        return null;
    }

    /**
     * Returns the live list without reloading.
     */
    public synchronized ArrayList<GatewayInfo> getGatewayInfos() {
        return gatewayInfos;
    }

    /**
     * 保存uuid及对应address的映射关系到本地
     */

    public final void saveUuidAddressMap() {
        if (uuidAddressMap != null) {
            // MODE_PRIVATE replaces the whole file on each save; I/O errors are only printed, so a
            // failed save leaves the previous file as it was.
            try (FileOutputStream fos = context.openFileOutput(userId + "_uuid_addr", Context.MODE_PRIVATE);
                    ObjectOutputStream os = new ObjectOutputStream(fos)) {
                // The map is written with Java serialization under the current userId, where
                // loadUuidAddressMap reads it. A null map writes nothing.
                os.writeObject(uuidAddressMap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 从本地加载所有记录的uuid和蓝牙地址
     */
    public final void loadUuidAddressMap() {
        // Replaces the field with whatever FileUtils.readMap returns for the same name that
        // saveUuidAddressMap writes.
        uuidAddressMap = FileUtils.readMap(context, userId + "_uuid_addr");
    }

    //***********************************************************************************//
    //***********************************************************************************//
    //******************************************功能相关区分加****************************//
    //***********************************************************************************//
    //***********************************************************************************//


    public void setMode(int mode) {
        // Accepts any int without checking it against the MODE constants.
        if (this.mode == mode) {
            return;
        } else {
            this.mode = mode;
        }
    }

    public int getMode() {
        return this.mode;
    }

    //***********************************************************************************//
    //***********************************************************************************//
    //******************************************Android增删改加****************************//
    //***********************************************************************************//
    //***********************************************************************************//

    public final boolean isLockerInfoEqual(LockerInfo locker1, LockerInfo locker2) {
        // Compares only uuid, power, online, role, accepted, parent, createTime and the bleKey
        // reference. Name is not compared. Because bleKey is compared with !=, two lockers whose
        // keys hold equal data in separate objects count as different. Both arguments must be
        // non-null.
        MyLogger.tagged(TAG).debug("lockerInfoEqual");
        // TODO 空指针异常处理
        if (!TextUtils.equals(locker1.getUuid(), locker2.getUuid())) {
            return false;
        }

        if (locker1.getPower() != locker2.getPower()) {
            return false;
        }
        if (locker1.getOnline() != locker2.getOnline()) {
            return false;
        }
        if (locker1.getRole() != locker2.getRole()) {
            return false;
        }
        if (locker1.getAccepted() != locker2.getAccepted()) {
            return false;
        }
        if (!TextUtils.equals(locker1.getParent(), locker2.getParent())) {
            return false;
        }
        if(locker1.getCreateTime() != locker2.getCreateTime()){
            return false;
        }
        if (locker1.getBleKey() != locker2.getBleKey()) {
            MyLogger.tagged(TAG).info("蓝牙钥匙发生改变");
            return false;
        }
        return true;
    }

    /**
     * Two gateways count as equal when uuid, online flag and nickname match; other fields are
     * ignored.
     */
    public final boolean isGatewayInfoEqual(GatewayInfo gateway1, GatewayInfo gateway2) {
        if (!TextUtils.equals(gateway1.getUuid(), gateway2.getUuid())) {
            return false;
        }
        if (gateway1.getOnline() != gateway2.getOnline()) {
            return false;
        }
        if (!TextUtils.equals(gateway1.getNickname(), gateway2.getNickname())) {
            return false;
        }
        return true;
    }

    /**
     * 判断本地是否存在此网关 如果不存在，则返回 false存在，
     * 则返回true
     *
     * @param gatewayInfo
     * @return
     */
    public synchronized boolean hasGateway(GatewayInfo gatewayInfo) {
        // Searches the in-memory list without reloading; a gateway with a known uuid but a changed
        // nickname or online flag returns false.
        for (GatewayInfo gateway : gatewayInfos) {
            if (isGatewayInfoEqual(gatewayInfo, gateway)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断本地是否存在此门锁，存在，则返回true，不存在，则返回false
     *
     * @param uuid
     * @return
     */
    public synchronized boolean hasLocker(String uuid) {
        // In-memory check without reloading; calls equals on each stored uuid, so every cached
        // locker needs a non-null uuid.
        for (LockerInfo lockerInfo : lockerInfos) {
            if (lockerInfo.getUuid().equals(uuid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否已经有相同的门锁
     *
     * @return
     */
    public synchronized boolean hasEqualLocker(LockerInfo locker) {
        // True only when a cached locker matches on every field compared by isLockerInfoEqual, not
        // just the uuid.
        for (LockerInfo lockerInfo : lockerInfos) {
            if (isLockerInfoEqual(locker, lockerInfo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 移除蓝牙钥匙,从列表移除
     */
    public synchronized void removeBleKey(String uuid) {
        // Works on the in-memory list without reloading and drops every key with this uuid,
        // including duplicates. An empty uuid sets the list to null; saveBleKeys then writes
        // nothing, so the file keeps its keys and the next loadBleKeys restores them.
        if (!TextUtils.isEmpty(uuid)) {
            ArrayList<BleKeyInfo> keyInfos = new ArrayList<>();
            if (bleKeyInfos != null) {
                for (BleKeyInfo key : bleKeyInfos) {
                    if (TextUtils.equals(uuid, key.getUuid())) {

                    } else {
                        keyInfos.add(key);
                    }
                }
                bleKeyInfos = keyInfos;
            }
        } else {
            bleKeyInfos = null;
        }
        saveBleKeys();
    }

    /**
     * 移除网关
     *
     * @param uuid
     */
    public synchronized void removeGateway(String uuid) {
        // Only the first gateway with this uuid is removed, and the file is rewritten only when a
        // match was removed.
        if (gatewayInfos != null && gatewayInfos.size() != 0) {
            int deletePosition = -1;
            int position = -1;
            for (GatewayInfo gateway : gatewayInfos) {
                position++;
                if (TextUtils.equals(uuid, gateway.getUuid())) {
                    deletePosition = position;
                    break;
                }

            }
            if ((deletePosition >= 0) && (deletePosition < gatewayInfos.size())) {
                gatewayInfos.remove(deletePosition);
                saveLockersAndGateways();
            }
        }
    }

    /**
     * 移除门锁
     *
     * @param uuid
     */
    public synchronized void removeLocker(String uuid) {
        // Removes only the first locker with this uuid and saves only on a match. syncLockers
        // relies on this shifting later elements down by one.
        if (lockerInfos != null && lockerInfos.size() != 0) {
            int deletePosition = -1;
            int position = -1;
            for (LockerInfo locker : lockerInfos) {
                position++;
                if (TextUtils.equals(uuid, locker.getUuid())) {
                    deletePosition = position;
                    break;
                }

            }
            if ((deletePosition >= 0) && (deletePosition < lockerInfos.size())) {
                lockerInfos.remove(deletePosition);
                saveLockersAndGateways();
            }
        }
    }

    /**
     * 移除指纹
     */
    public synchronized void removeFingerPrint(String ydUserID, int fingerID) {
        // Loads the user's fingerprint file, drops entries whose id matches, and writes the list
        // back even when nothing matched.
        ArrayList<FingerPrintInfo> fingers = loadFingerPrints(ydUserID);
        if (fingers == null) {
            return;
        }
        for (int i = 0; i < fingers.size(); i++) {
            FingerPrintInfo fp = fingers.get(i);
            if (fp.getId() == fingerID) {
                MyLogger.tagged(TAG).info("delete fingerPrint");
                fingers.remove(i);
            }
        }
        saveFingerPrints(fingers, ydUserID);
    }


    /**
     * 移除LockPassword
     */
    public synchronized void removeLockPassword(String ydUserId, int lockPasswordID) {
        // Same load-edit-save cycle as removeFingerPrint, applied to the user's lock-password
        // file.
        ArrayList<LockPasswordInfo> lockPws = loadLockPasswords(ydUserId);
        for (int i = 0; i < lockPws.size(); i++) {
            LockPasswordInfo lp = lockPws.get(i);
            if (lp.getId() == lockPasswordID) {
                MyLogger.tagged(TAG).info("delete lockpassword");
                lockPws.remove(i);
            }
        }
        saveLockPasswords(lockPws, ydUserId);
    }

    /**
     * 移除多余的门锁
     */
    public synchronized void syncLockers(ArrayList<LockerInfo> remoteInfos){


        // Example: local {A,B} and remote {B,C}. A is removed along with its key, C is added and
        // the list re-sorted, then B and C are replaced by the remote objects and their keys are
        // merged.
        MyLogger.tagged(TAG).info("lockerInfos size:" + remoteInfos.size());

        ArrayList<String> remotelistuuid = new ArrayList<>();
        ArrayList<String> listuuid = new ArrayList<>();

        // 删除本地中多余的部分，相对于远程数据。
        int i = 0;
        // Builds the distinct remote uuids first, so each local locker is checked against a list
        // rather than against full objects.
        for(i = 0; i < remoteInfos.size(); ++i){
            if(!remotelistuuid.contains(remoteInfos.get(i).getUuid())){
                remotelistuuid.add(remoteInfos.get(i).getUuid());
            }
        }
        // Iterates the in-memory list directly; removeLocker shifts the remaining elements left,
        // so the index is stepped back to look at the element that moved into slot i.
        for(i = 0; i < lockerInfos.size(); ++i){
            if(!remotelistuuid.contains(lockerInfos.get(i).getUuid())){
                String uuid = lockerInfos.get(i).getUuid();
                removeLocker(uuid);
                removeBleKey(uuid);
                --i;
            }
        }

        // 添加remoteInfos中多余的部分
        for(i = 0; i < lockerInfos.size(); ++i){
            // Local uuids are gathered after the removals, so only lockers that survived the first
            // pass count as already present.
            if(!listuuid.contains(lockerInfos.get(i).getUuid())){
                listuuid.add(lockerInfos.get(i).getUuid());
            }
        }
        // Each remote locker whose uuid is not local is appended through addLocker, which sorts
        // and saves on every add.
        for(i = 0; i < remoteInfos.size(); ++i){
            if(!listuuid.contains(remoteInfos.get(i).getUuid())){
                addLocker(remoteInfos.get(i));
            }
        }

        // Every remote locker then replaces its local counterpart by uuid, so fields changed
        // remotely overwrite local ones even for lockers that were already present.
        for(LockerInfo info : remoteInfos) {
            // 更新新表中属性信息
            updateLocker(info);
            // Keys are merged only when YDBleManager has an instance; updateBleKey ignores a null
            // key.
            if (YDBleManager.getInstance() != null) {
                updateBleKey(info.getBleKey());
            }
        }
    }

    /**
     * 添加门锁
     * @param info
     */
    public synchronized void addLocker(LockerInfo info){
        // Appends without checking for an existing uuid, then sorts by createTime and saves both
        // files.
        lockerInfos.add(info);
        sortLockers();
        saveLockersAndGateways();
    }



    /**
     * 更新或替换一个门锁
     */
    public synchronized void updateLocker(LockerInfo newLockerInfo) {

        // Replaces the first locker with the same uuid by the new object and saves. When no uuid
        // matches, nothing is added or saved.
        MyLogger.tagged(TAG).info("更新门锁信息");
        //TODO 没有找到的时候需要添加

        boolean isFind = false;
        ArrayList<String> listuuid = new ArrayList<>();
        for (int i = 0; i < lockerInfos.size(); i++) {
            LockerInfo locker = lockerInfos.get(i);
            if(!listuuid.contains(locker.getUuid())){
                listuuid.add(locker.getUuid());
            }
            if (TextUtils.equals(locker.getUuid(), newLockerInfo.getUuid())) {
                lockerInfos.set(i, newLockerInfo);
                isFind = true;
                break;
            }
        }

        if (isFind) {
            saveLockersAndGateways();
        }
    }

    /**
     * Counts the in-memory list without reloading.
     */
    public synchronized int getLockerCount() {
        return lockerInfos.size();
    }

    public synchronized int getGatewayCount(){
        return gatewayInfos.size();
    }


    /**
     * 更新或替换一个网关
     *
     * @param gatewayInfo
     */
    public synchronized void updateGateway(GatewayInfo gatewayInfo) {
        // Replaces the first gateway with a matching uuid and saves only on a match; an unknown
        // gateway is not added.
        boolean isFind = false;
        for (int i = 0; i < gatewayInfos.size(); ++i) {
            GatewayInfo info = gatewayInfos.get(i);
            if (TextUtils.equals(info.getUuid(), gatewayInfo.getUuid())) {
                gatewayInfos.set(i, gatewayInfo);
                isFind = true;
                break;
            }
        }
        if (isFind) {
            saveLockersAndGateways();
        }
    }

    /**
     * 更新门锁名字
     */
    public synchronized void updateLockerName(LockerInfo info) {
        // Changes only the name of the existing object, leaving its other fields alone, and saves
        // only when the uuid was found.
        boolean isFind = false;
        for (int i = 0; i < lockerInfos.size(); i++) {
            LockerInfo locker = lockerInfos.get(i);
            if (TextUtils.equals(locker.getUuid(), info.getUuid())) {
                locker.setName(info.getName());
                isFind = true;
                break;
            }
        }
        if (isFind) {
            saveLockersAndGateways();
        }
    }

    /**
     * 更新或者替换锁密码 保存到本地
     */
    public synchronized void updateLockPassword(String ydUserId, LockPasswordInfo newLockPassword) {
        // Upserts by id: a match is removed and the new entry inserted at the same index, so list
        // order is kept. Otherwise the entry is appended. The file is always rewritten.
        ArrayList<LockPasswordInfo> lockPwds = loadLockPasswords(ydUserId);
        if (lockPwds == null) {
            return;
        }
        boolean isFind = false;
        for (int i = 0; i < lockPwds.size(); ++i) {
            LockPasswordInfo lockPassword = lockPwds.get(i);
            if (lockPassword.getId() == newLockPassword.getId()) {
                lockPwds.remove(i);
                lockPwds.add(i, newLockPassword);
                isFind = true;
                break;
            }
        }
        if (!isFind) {
            lockPwds.add(newLockPassword);
        }
        saveLockPasswords(lockPwds, ydUserId);
    }

    /**
     * 进行锁密码同步时候的替换操作
     */
    public synchronized void replaceLockPassword(String ydUserId, int lockPasswordID, LockPasswordInfo newLockPassword) {
        // Puts the new entry at the position of the entry with the old id, so the id can change
        // while the position stays. A miss adds nothing, but the list is still rewritten.
        ArrayList<LockPasswordInfo> lockPwds = loadLockPasswords(ydUserId);
        for (int i = 0; i < lockPwds.size(); ++i) {
            LockPasswordInfo lockPassword = lockPwds.get(i);
            if (lockPassword.getId() == lockPasswordID) {
                lockPwds.remove(i);
                lockPwds.add(i, newLockPassword);
                break;
            }
        }
        saveLockPasswords(lockPwds, ydUserId);
    }

    /**
     * 保存或更新蓝牙钥匙,存入文件 保存到本地
     *
     * @param bleKeyInfo
     */
    public synchronized void updateBleKey(BleKeyInfo bleKeyInfo) {
        // Reloads, then upserts by uuid. For an existing key, a null address or transKey on the
        // incoming object is filled from the stored key before it replaces that key, so a server
        // copy without an address keeps the locally learned one. The passed object itself is
        // modified.
        if (bleKeyInfo == null) {
            return;
        }
        loadBleKeys();
        ArrayList<BleKeyInfo> bleKeys = new ArrayList<BleKeyInfo>();
        if (bleKeyInfos != null) {
            boolean isFind = false;
            int pos = 0;
            for (pos = 0; pos < bleKeyInfos.size(); ++pos) {
                BleKeyInfo key = bleKeyInfos.get(pos);
                if (TextUtils.equals(bleKeyInfo.getUuid(), key.getUuid())) {
                    isFind = true;
                    break;
                }
            }
            if (isFind) {
                // 暂时不要用新获取的值覆盖本地保存的值
                String address = bleKeyInfos.get(pos).getAddress();
                String transKey = bleKeyInfos.get(pos).getTransKey();
                if (bleKeyInfo.getAddress() == null)
                    bleKeyInfo.setAddress(address);
                if (bleKeyInfo.getTransKey() == null)
                    bleKeyInfo.setTransKey(transKey);
                bleKeyInfos.set(pos, bleKeyInfo);
            } else {
                bleKeyInfos.add(bleKeyInfo);
            }
            saveBleKeys();
        }
    }


    /**
     * 查找LockPassword
     *
     * @param ydUserId
     * @param lockPasswordID
     * @return
     */
    public synchronized LockPasswordInfo findLockPassword(String ydUserId, int lockPasswordID) {
        // Reads the user's password file and returns the first entry with this id, or null when
        // none matches.
        ArrayList<LockPasswordInfo> lockPwds = loadLockPasswords(ydUserId);
        for (int i = 0; i < lockPwds.size(); i++) {
            LockPasswordInfo lp = lockPwds.get(i);
            if (lp.getId() == lockPasswordID) {
                MyLogger.tagged(TAG).info("find lockpassword");
                return lp;
            }
        }
        return null;
    }

    public boolean checkLockers() {
        if (lockerInfos != null) {
            lockerInfos.size();
        }
        return true;
    }

    /**
     * Matches the address case-sensitively and, like getBleKeyByUuid, returns only a key with a
     * non-empty token.
     */
    public synchronized BleKeyInfo getBleKeyByAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            return null;
        }
        loadBleKeys();
        if (bleKeyInfos != null) {
            for (BleKeyInfo bleKeyInfo : bleKeyInfos) {
                if (TextUtils.equals(address, bleKeyInfo.getAddress())) {
                    if (!TextUtils.isEmpty(bleKeyInfo.getToken())) {
                        return bleKeyInfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reloads both files on every call, then returns the first locker with this uuid or null.
     */
    public synchronized LockerInfo getLocker(String uuid) {
        loadLockersAndGateways();
        if (lockerInfos != null) {
            for (LockerInfo info : lockerInfos) {
                if (TextUtils.equals(info.getUuid(), uuid)) {
                    return info;
                }
            }
        }
        return null;
    }


    /**
     * 本地是否有加载上来的门锁信息
     *
     * @return
     */
    public boolean hasLockers() {
        // Checks only the in-memory list; nothing is reloaded.
        if (lockerInfos != null && lockerInfos.size() > 0) {
            return true;
        }
        if (lockerInfos != null) {
            lockerInfos.size();
        }

        return false;
    }

    /**
     * 判断是否是老母机
     *
     * @param uuid
     * @return
     */
    public boolean hasGodParent(String uuid) {
        // True only when the locker exists and its parent equals "GOD" ignoring case. Each
        // getLocker call here reloads from disk, up to three times per check.
        if (getLocker(uuid) != null) {
            if (getLocker(uuid).getParent() != null) {
                if (getLocker(uuid).getParent().equalsIgnoreCase("GOD")) {
                    return true;
                } else {
                    return false;

                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    //***************************************************************************************//
    //***************************************************************************************//
    //******************************************本地存储相关加******************************//
    //***************************************************************************************//
    //***************************************************************************************//
    public final synchronized ArrayList<BleKeyInfo> loadBleKeys() {
        // On success the field is cleared and refilled in place, and the deserialized list is
        // returned. On any failure, such as a missing file or an unexpected class, the field keeps
        // its contents and an empty list is returned.
        if (bleKeyInfos == null)
            bleKeyInfos = new ArrayList<BleKeyInfo>();
        ArrayList<BleKeyInfo> ret = new ArrayList<>();
        try (FileInputStream fis = context.openFileInput(userId + "blekey" + ".data");
                ObjectInputStream is = new ObjectInputStream(fis)) {
            ret = (ArrayList<BleKeyInfo>) is.readObject();
            bleKeyInfos.clear();
            bleKeyInfos.addAll(ret);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;

    }

    /**
     * Overwrites the userId-named key file with the whole list; a null list writes nothing.
     */
    public final synchronized void saveBleKeys() {
        if (bleKeyInfos != null) {
            try (FileOutputStream fos = context.openFileOutput(userId + "blekey" + ".data", Context.MODE_PRIVATE);
                    ObjectOutputStream os = new ObjectOutputStream(fos)) {
                os.writeObject(bleKeyInfos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The locker read and the gateway read are independent, so a failure in one leaves that list
     * as it was and does not stop the other. Errors are swallowed, and the method always returns
     * true.
     */
    public final synchronized boolean loadLockersAndGateways() {
        ArrayList<LockerInfo> lockers = new ArrayList<LockerInfo>();
        try (FileInputStream fis = context.openFileInput(LOCKERS_FILE_NAME);
                ObjectInputStream is = new ObjectInputStream(fis)) {
            ArrayList<LockerInfo> lockerInfos = (ArrayList<LockerInfo>) is.readObject();
            this.lockerInfos.clear();
            this.lockerInfos.addAll(lockerInfos);
        } catch (Exception e) {
        }
        ArrayList<GatewayInfo> gateways = new ArrayList<GatewayInfo>();
        try (FileInputStream fis = context.openFileInput(CENTERS_FILE_NAME);
                ObjectInputStream is = new ObjectInputStream(fis)) {
            ArrayList<GatewayInfo> gateway = (ArrayList<GatewayInfo>) is.readObject();
            this.gatewayInfos.clear();
            this.gatewayInfos.addAll(gateway);
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Writes both lists to their fixed files, each skipped when null; errors are only printed.
     */
    public final synchronized void saveLockersAndGateways() {
        // save lockers
        if (lockerInfos != null) {
            MyLogger.tagged(TAG).info("保存门锁信息到文件" + lockerInfos.size());
            try (FileOutputStream fos = context.openFileOutput(LOCKERS_FILE_NAME, Context.MODE_PRIVATE);
                    ObjectOutputStream os = new ObjectOutputStream(fos)) {
                os.writeObject(lockerInfos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (gatewayInfos != null) {
            try (FileOutputStream fos = context.openFileOutput(CENTERS_FILE_NAME, Context.MODE_PRIVATE);
                    ObjectOutputStream os = new ObjectOutputStream(fos)) {
                os.writeObject(gatewayInfos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //********************************************************************************//
    //********************************************************************************//
    //*********************存储历史和密码的最新架构（新增）************************//
    //********************************************************************************//
    //********************************************************************************//
    public ArrayList<FingerPrintInfo> loadFingerPrints(String ydUserId) {
        // Returns an empty list when the file is missing or unreadable, so callers never get null
        // from a failed read.
        ArrayList<FingerPrintInfo> fingerPrints = new ArrayList<>();
        // The file name drops the first 10 characters of the user id, so a 12-character id keeps
        // only its last 2. Because the name is built inside the try resources, a shorter or null
        // id is caught here and gives an empty list.
        try (FileInputStream fis = context.openFileInput(ydUserId.substring(10) + "fingprint" + ".data");
                ObjectInputStream is = new ObjectInputStream(fis)) {
            fingerPrints = (ArrayList<FingerPrintInfo>) is.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fingerPrints;
    }

    public void saveFingerPrints(ArrayList<FingerPrintInfo> fingerPrints, String ydUserId) {
        // Here a user id shorter than 10 characters or a null id throws out of the method, because
        // only FileNotFoundException and IOException are caught.
        try (FileOutputStream fos = context.openFileOutput(ydUserId.substring(10) + "fingprint" + ".data", Context.MODE_PRIVATE);
                ObjectOutputStream os = new ObjectOutputStream(fos)) {
            os.writeObject(fingerPrints);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public ArrayList<OpenDoorHistoryInfo> loadOpenDoorHistories(String ydUserId) {
        ArrayList<OpenDoorHistoryInfo> openDoorHistories = new ArrayList<>();
        // Any read failure, including a short user id, is swallowed without logging and yields an
        // empty list.
        try (FileInputStream fis = context.openFileInput(HISTORYS_FILE_NAME + ydUserId.substring(10));
                ObjectInputStream is = new ObjectInputStream(fis)) {
            openDoorHistories = (ArrayList<OpenDoorHistoryInfo>) is.readObject();
        } catch (Exception e) {
        }

        return openDoorHistories;
    }

    public void saveOpenDoorHistories(ArrayList<OpenDoorHistoryInfo> openDoorHistories, String ydUserId) {
        // Uses the same "historys" plus id-suffix name as loadOpenDoorHistories; an id shorter
        // than 10 characters throws out of this method.
        try (FileOutputStream fos = context.openFileOutput(HISTORYS_FILE_NAME + ydUserId.substring(10), Context.MODE_PRIVATE);
                ObjectOutputStream os = new ObjectOutputStream(fos)) {
            os.writeObject(openDoorHistories);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public ArrayList<LockPasswordInfo> loadLockPasswords(String ydUserId) {
        // Starts as an empty list so that a failed read still returns an empty list rather than
        // null.
        ArrayList lockPwd = new ArrayList<>();
        try (FileInputStream fis = context.openFileInput(PWDS_FILE_NAME + ydUserId.substring(10));
                ObjectInputStream is = new ObjectInputStream(fis)) {
            ArrayList<LockPasswordInfo> lockPasswords = new ArrayList<>();
            lockPasswords = (ArrayList<LockPasswordInfo>) is.readObject();
            lockPwd = lockPasswords;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lockPwd;
    }

    public void saveLockPasswords(ArrayList<LockPasswordInfo> lockPasswords, String ydUserId) {
        // Overwrites the file that loadLockPasswords reads; an id shorter than 10 characters
        // throws out of this method.
        try (FileOutputStream fos = context.openFileOutput(PWDS_FILE_NAME + ydUserId.substring(10), Context.MODE_PRIVATE);
                ObjectOutputStream os = new ObjectOutputStream(fos)) {
            os.writeObject(lockPasswords);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Entries are keyed by time. New entries win over saved ones with the same time, and within
     * the new list a later entry overwrites an earlier one. Example: new {t=5 X} and saved {t=5 Y,
     * t=9 Z} merge to {Z, X}.
     */
    public void mergeOpenDoorHistories(ArrayList<OpenDoorHistoryInfo> curOpenDoorHistories, String ydUserId) {
        ArrayList<OpenDoorHistoryInfo> mergedOpenDoorHistories = new ArrayList<>();
        ArrayList<OpenDoorHistoryInfo> saveOpenDoorHistories = loadOpenDoorHistories(ydUserId);
        Map<Long, OpenDoorHistoryInfo> openDoorHistories = new HashMap<Long, OpenDoorHistoryInfo>();
        for (OpenDoorHistoryInfo info : curOpenDoorHistories) {
            openDoorHistories.put(info.getTime(), info);
        }

        for (OpenDoorHistoryInfo info : saveOpenDoorHistories) {
            if (!openDoorHistories.containsKey(info.getTime())) {
                openDoorHistories.put(info.getTime(), info);
            }
        }

        Set<Map.Entry<Long, OpenDoorHistoryInfo>> set = openDoorHistories.entrySet();
        Iterator<Map.Entry<Long, OpenDoorHistoryInfo>> it = set.iterator();
        while (it.hasNext()) {
            mergedOpenDoorHistories.add(it.next().getValue());
        }
        // Sorts newest first: with times 9 and 5, compare(9, 5) returns -1, so 9 precedes 5.
        Collections.sort(mergedOpenDoorHistories, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                OpenDoorHistoryInfo info1 = (OpenDoorHistoryInfo) o1;
                OpenDoorHistoryInfo info2 = (OpenDoorHistoryInfo) o2;
                if (info1.getTime() < info2.getTime()) {
                    return 1;
                } else if (info1.getTime() == info2.getTime()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        for (int i = 0; i < mergedOpenDoorHistories.size(); i++) {
            OpenDoorHistoryInfo info = mergedOpenDoorHistories.get(i);
        }
        // The merged list replaces the user's whole history file.
        saveOpenDoorHistories(mergedOpenDoorHistories, ydUserId);
    }

    /**
     * Keyed by id, with new entries winning over saved ones that share an id. The result follows
     * HashMap iteration order and is not sorted before it overwrites the file.
     */
    public void mergeLockPasswords(ArrayList<LockPasswordInfo> curLockPwd, String ydUserId) {
        ArrayList<LockPasswordInfo> mergedLockPasswords = new ArrayList<>();
        ArrayList<LockPasswordInfo> saveLockPasswords = loadLockPasswords(ydUserId);
        Map<Integer, LockPasswordInfo> lockPasswords = new HashMap<Integer, LockPasswordInfo>();
        for (LockPasswordInfo info1 : curLockPwd) {
            lockPasswords.put(info1.getId(), info1);
        }
        for (LockPasswordInfo info2 : saveLockPasswords) {
            if (!lockPasswords.containsKey(info2.getId())) {
                lockPasswords.put(info2.getId(), info2);
            }
        }
        Set<Map.Entry<Integer, LockPasswordInfo>> set = lockPasswords.entrySet();
        Iterator<Map.Entry<Integer, LockPasswordInfo>> it = set.iterator();
        while (it.hasNext()) {
            mergedLockPasswords.add(it.next().getValue());
        }
        saveLockPasswords(mergedLockPasswords, ydUserId);
    }
}
