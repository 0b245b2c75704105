package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: {@code App401/DeviceLock/*}, the smart locks of the
 * lease (the room's door, the building's front door): what the house has, a lock's features, the
 * Bluetooth key of a TTLock lock (the app hands it to the TTLock SDK, a stand-in that finds no
 * lock), the visitor passwords, the safe password (changed with a code sent to the tenant's
 * phone) and who opened the door when.
 */
final class DeviceLockHandler extends Handler {
    private final Leases leases;

    DeviceLockHandler(DataSet data, Accounts accounts, Leases leases) {
        super("DeviceLock", data, accounts);
        this.leases = leases;
        on("getLockDevice", this::devices);
        on("getDeviceLockInfo", this::lockInfo);
        on("getBlueToothKey", this::bluetoothKey);
        on("getLockPasswordList", this::passwords);
        on("addLockPassword", this::addPassword);
        on("deleteLockPassword", this::deletePassword);
        on("saveLockCode", this::sendCode);
        on("saveLockPassword", this::changeSafePassword);
        on("getLockOpenDoorRecord", this::records);
    }

    private JsonObject lock(Request request, String idParam) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        String id = request.param(idParam);
        for (JsonObject lock : leases.locksOf(DataSet.text(contract, "contract_id"))) {
            if (id.equals(DataSet.text(lock, "device_id"))) {
                return lock;
            }
        }
        throw ApiError.refused("没有找到这把门锁");
    }

    /** The house's devices ({@code SmartDeviceInfoResp}): the two doors and the meter. */
    private Object devices(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        JsonObject result = new JsonObject();
        result.addProperty("has_common_smart_door", 0);
        result.addProperty("has_room_smart_door", 0);
        for (JsonObject lock : leases.locksOf(DataSet.text(contract, "contract_id"))) {
            String side = "common".equals(DataSet.text(lock, "position")) ? "common" : "room";
            boolean valid = !DataSet.text(lock, "safe_password").isEmpty();
            result.addProperty("has_" + side + "_smart_door", 1);
            result.addProperty(side + "_smart_door_device_id", DataSet.text(lock, "device_id"));
            result.addProperty(side + "_smart_door_psw_valid", valid ? 1 : 0);
            result.addProperty(side + "_smart_door_password_valid_time_end", DataSet.text(lock, "valid_time_end"));
        }
        result.addProperty("has_smart_meter", Meters.meterOf(leases, contract) == null ? 0 : 1);
        result.addProperty("tips", "门锁问题请联系管家：" + DataSet.text(contract, "opr_mobile"));
        return result;
    }

    /** A lock's features ({@code DeviceInfoResp}); Bluetooth opening for TTLock locks (brand 2). */
    private Object lockInfo(Request request) throws ApiError {
        JsonObject lock = lock(request, "door_lock_id");
        JsonObject contract = leases.contracts.get(DataSet.text(lock, "contract_id"));
        boolean ttlock = "2".equals(DataSet.text(lock, "brand_type"));
        JsonObject result = new JsonObject();
        result.addProperty("password_leng_min", 6);
        result.addProperty("password_leng_max", 6);
        result.addProperty("smart_door_lock_vendor", DataSet.text(lock, "vendor"));
        result.addProperty("brand_type", DataSet.text(lock, "brand_type"));
        result.addProperty("show_visitor_password", 1);
        result.addProperty("show_open_bluetooth_door", ttlock ? 1 : 0);
        result.addProperty("show_open_door_record", 1);
        result.addProperty("house_address", DataSet.text(leases.house(contract), "subdistrict_name") + " " + DataSet.text(contract, "subdistrict_address"));
        result.addProperty("password", DataSet.text(lock, "safe_password"));
        return result;
    }

    /** The TTLock key ({@code lockData}) and the lock's address; other brands have none. */
    private Object bluetoothKey(Request request) throws ApiError {
        JsonObject lock = lock(request, "house_lock_id");
        if (!"2".equals(DataSet.text(lock, "brand_type"))) {
            throw ApiError.refused("该门锁不支持蓝牙开门");
        }
        JsonObject result = new JsonObject();
        result.addProperty("lockData", DataSet.text(lock, "lock_data"));
        result.addProperty("lockMac", DataSet.text(lock, "mac"));
        return result;
    }

    private List<JsonObject> passwordsOf(String deviceId) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (leases) {
            for (JsonObject password : leases.passwords) {
                if (deviceId.equals(DataSet.text(password, "device_id"))) {
                    list.add(password);
                }
            }
        }
        return list;
    }

    /** The visitor passwords of a lock, still valid ones only. */
    private Object passwords(Request request) throws ApiError {
        JsonObject lock = lock(request, "door_lock_id");
        String now = Leases.now(Leases.MINUTE);
        JsonArray list = new JsonArray();
        for (JsonObject password : passwordsOf(DataSet.text(lock, "device_id"))) {
            if (DataSet.text(password, "end_time").compareTo(now) < 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("psw_id", DataSet.text(password, "password_id"));
            row.addProperty("psw_user", DataSet.text(password, "name"));
            row.addProperty("psw_mobile", DataSet.text(password, "mobile"));
            row.addProperty("valid_time", DataSet.text(password, "start_time") + " 至 " + DataSet.text(password, "end_time"));
            list.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("psw_list", list);
        return result;
    }

    /** A visitor password: for someone, from a time to a time, once or many times; sent to them. */
    private Object addPassword(Request request) throws ApiError {
        JsonObject lock = lock(request, "door_lock_id");
        String name = request.param("psw_user").trim();
        String mobile = request.param("psw_mobile").trim();
        if (name.isEmpty()) {
            throw ApiError.refused("被授权人姓名不能为空");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw ApiError.refused("请输入正确的手机号");
        }
        String start = request.param("psw_start_time");
        String end = request.param("psw_end_time");
        try {
            if (!LocalDateTime.parse(end.replace(' ', 'T')).isAfter(LocalDateTime.parse(start.replace(' ', 'T')))) {
                throw ApiError.refused("失效时间必须晚于生效时间");
            }
        } catch (java.time.format.DateTimeParseException e) {
            throw ApiError.refused("请选择生效时间和有效时长");
        }
        String code = String.format("%06d", Math.abs((mobile + start + end).hashCode()) % 1_000_000);
        JsonObject password = new JsonObject();
        password.addProperty("password_id", leases.newId("W"));
        password.addProperty("device_id", DataSet.text(lock, "device_id"));
        password.addProperty("name", name);
        password.addProperty("mobile", mobile);
        password.addProperty("password", code);
        password.addProperty("start_time", start);
        password.addProperty("end_time", end);
        password.addProperty("once", "1".equals(request.param("psw_type")) ? "1" : "0");
        synchronized (leases) {
            leases.passwords.add(password);
        }
        System.out.println("[stand-in server] SMS to " + mobile + ": visitor password " + code + " for " + DataSet.text(lock, "name"));
        return "密码将发送至被授权人手机";
    }

    private Object deletePassword(Request request) throws ApiError {
        JsonObject lock = lock(request, "door_lock_id");
        String id = request.param("psw_id");
        synchronized (leases) {
            boolean removed = leases.passwords.removeIf(password -> id.equals(DataSet.text(password, "password_id"))
                    && DataSet.text(lock, "device_id").equals(DataSet.text(password, "device_id")));
            if (!removed) {
                throw ApiError.refused("密码不存在");
            }
        }
        return "删除成功";
    }

    /** The code for changing the safe password, to the tenant's phone (type 1 SMS, 2 voice). */
    private Object sendCode(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        return accounts.sendCode(DataSet.text(user, "mobile"), request.intParam("type", 1));
    }

    /** A new safe password, with the code last sent to the tenant's phone. */
    private Object changeSafePassword(Request request) throws ApiError {
        JsonObject lock = lock(request, "door_lock_id");
        JsonObject user = accounts.requireUser(request);
        String sent = accounts.codeSentTo(DataSet.text(user, "mobile"));
        if (sent == null || !sent.equals(request.param("valid_sms").trim())) {
            throw ApiError.refused("验证码错误");
        }
        String password = request.param("new_psw");
        if (!password.matches("\\d{6}")) {
            throw ApiError.refused("请输入6位数字密码");
        }
        synchronized (leases) {
            lock.addProperty("safe_password", password);
        }
        return "修改密码成功";
    }

    /** Who opened the door, by day, newest first; {@code filter_time} a month (yyyy-MM) or all. */
    private Object records(Request request) throws ApiError {
        JsonObject lock = lock(request, "door_lock_id");
        String month = request.param("filter_time");
        Map<String, JsonArray> days = new LinkedHashMap<>();
        List<JsonObject> list;
        synchronized (leases) {
            list = new ArrayList<>(leases.records);
        }
        list.sort((a, b) -> DataSet.text(b, "time").compareTo(DataSet.text(a, "time")));
        for (JsonObject record : list) {
            String time = DataSet.text(record, "time");
            if (!DataSet.text(lock, "device_id").equals(DataSet.text(record, "device_id"))
                    || (!month.isEmpty() && !time.startsWith(month))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("time", time.substring(11, 16));
            row.addProperty("user_name", DataSet.text(record, "who") + "（" + DataSet.text(record, "way") + "）");
            row.addProperty("user_mobile", DataSet.text(record, "mobile"));
            days.computeIfAbsent(time.substring(0, 10), key -> new JsonArray()).add(row);
        }
        JsonArray record = new JsonArray();
        if (request.intParam("P", 1) <= 1) {
            for (Map.Entry<String, JsonArray> day : days.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("date", day.getKey());
                group.add("list", day.getValue());
                record.add(group);
            }
        }
        JsonObject result = new JsonObject();
        result.add("record", record);
        return result;
    }
}
