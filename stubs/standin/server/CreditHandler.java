package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in for the app's server: {@code App400/User/*} of the credit pages: the
 * identity document a renter adds (ID card, driving licence, vehicle licence, social-security card,
 * passport, HK/Macau pass: {@code idcard_photo_type} 0 to 5), the check of its photos and the
 * proofs of income and work (business card, work contract, online-shop orders, social security).
 * The photos are checked for being pictures; matching them with the user's verified real name
 * stands for the OCR service (a user without one is asked for a hand-held photo). What is
 * submitted waits for review (status "1"): no reviewer is part of the stand-in.
 */
final class CreditHandler extends Handler {
    private static final String[] SIDES = {"idcard_front", "idcard_back", "idcard_hold"};
    private static final String[] PROOFS = {"business_card", "work_contract", "network_order", "social_security"};
    private final MineData mine;

    CreditHandler(DataSet data, Accounts accounts, MineData mine) {
        super("User", data, accounts);
        this.mine = mine;
        on("getIdentityImage", this::identity);
        on("photoCompare", this::compare);
        on("photoHoldCompare", this::compareHeld);
        on("uploadIdentityImage", this::submitIdentity);
        on("getCreditAuthImage", this::proofs);
        on("uploadCreditAuthPhoto", this::submitProofs);
    }

    /** The document on record; only a renter with a lease adds one ({@code is_show}). */
    private Object identity(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject own = mine.of(user);
        JsonObject result = new JsonObject();
        result.addProperty("is_show", Accounts.listOf(user, "contracts").size() > 0 ? "1" : "0");
        synchronized (mine) {
            JsonObject document = own.getAsJsonObject("identity");
            result.addProperty("is_photo", document == null ? "0" : "1");
            result.addProperty("idcard_photo_type", DataSet.text(document, "idcard_photo_type"));
            for (String side : SIDES) {
                String path = DataSet.text(document, side);
                result.addProperty(side, path.isEmpty() ? "" : request.origin() + path);
            }
            result.addProperty("idcard_status", document == null ? "0" : DataSet.text(document, "idcard_status"));
            result.addProperty("idcard_hold_status", DataSet.text(document, "idcard_hold").isEmpty() ? "0" : "1");
            result.addProperty("hold_state", "0");
            result.addProperty("msg", document == null ? "" : "证件资料审核中");
        }
        return result;
    }

    /** The front (and back, if sent) of a document: pictures, and a verified real name to match them with. */
    private Object compare(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        requirePictures(request, request.uploads().containsKey("idcard_back") ? SIDES[1] : SIDES[0], SIDES[0]);
        synchronized (mine) {
            if (DataSet.number(own.getAsJsonObject("cert"), "is_auth") != 1) {
                throw ApiError.refused("证件信息未能与实名信息匹配，请上传手持证件照");
            }
        }
        return verified("1");
    }

    /** A hand-held photo of the document: a picture, passed on to the review. */
    private Object compareHeld(Request request) throws ApiError {
        accounts.requireUser(request);
        requirePictures(request, "idcard_hold");
        return verified("1");
    }

    /**
     * Keeps the document's photos (files, or the addresses of those already kept) for review, or
     * with {@code delete_types} removes the sides named.
     */
    private Object submitIdentity(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject own = mine.of(user);
        synchronized (mine) {
            JsonObject document = own.has("identity") ? own.getAsJsonObject("identity") : new JsonObject();
            if (request.has("delete_types")) {
                for (String side : request.param("delete_types").split(",")) {
                    document.remove(side);
                }
                document.addProperty("idcard_status", "0");
                own.add("identity", document);
                return "删除成功";
            }
            String type = request.param("idcard_photo_type");
            if (!type.matches("[0-5]")) {
                throw ApiError.refused("请选择证件类型");
            }
            int count = (int) DataSet.number(own, "identity_photos");
            for (String side : SIDES) {
                if (request.uploads().containsKey(side)) {
                    requirePictures(request, side);
                    own.addProperty("identity_photos", ++count);
                    document.addProperty(side, "/img/identity/" + DataSet.text(user, "user_id") + "-" + side + "-" + count + ".jpg");
                }
            }
            if (DataSet.text(document, "idcard_front").isEmpty()) {
                throw ApiError.refused("请上传证件照片");
            }
            document.addProperty("idcard_photo_type", type);
            document.addProperty("idcard_status", "1");
            own.add("identity", document);
        }
        return "提交成功，请等待审核";
    }

    /** The proofs by kind, each with its photos and whether they wait for review ("1") or may be sent ("0"); the work email's state. */
    private Object proofs(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        JsonObject result = new JsonObject();
        synchronized (mine) {
            JsonObject proofs = own.has("proofs") ? own.getAsJsonObject("proofs") : new JsonObject();
            for (String kind : PROOFS) {
                JsonArray photos = new JsonArray();
                if (proofs.has(kind)) {
                    for (JsonElement photo : proofs.getAsJsonArray(kind)) {
                        JsonObject copy = photo.getAsJsonObject().deepCopy();
                        copy.addProperty("image_url", request.origin() + DataSet.text(copy, "image_url"));
                        photos.add(copy);
                    }
                }
                result.add(kind + "_image_list", photos);
                result.addProperty(kind + "_verify_status", photos.size() > 0 ? "1" : "0");
            }
            result.addProperty("email_address", DataSet.text(own, "email_address"));
            result.addProperty("email_verify_status", own.has("email_verify_status") ? DataSet.text(own, "email_verify_status") : "0");
        }
        return result;
    }

    /** Photos sent as {@code <kind>_image_list[i]} join their kind; {@code delete_photo_ids} are removed. */
    private Object submitProofs(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        String deleted = "," + request.param("delete_photo_ids");
        boolean any = deleted.length() > 1;
        synchronized (mine) {
            JsonObject proofs = own.has("proofs") ? own.getAsJsonObject("proofs") : new JsonObject();
            for (String kind : PROOFS) {
                JsonArray photos = proofs.has(kind) ? proofs.getAsJsonArray(kind) : new JsonArray();
                for (int i = photos.size() - 1; i >= 0; i--) {
                    if (deleted.contains("," + DataSet.text(photos.get(i).getAsJsonObject(), "photo_id") + ",")) {
                        photos.remove(i);
                    }
                }
                for (Map.Entry<String, Request.Upload> upload : request.uploads().entrySet()) {
                    if (upload.getKey().startsWith(kind + "_image_list[")) {
                        requirePictures(request, upload.getKey());
                        int id = (int) DataSet.number(own, "proof_photos") + 1;
                        own.addProperty("proof_photos", id);
                        JsonObject photo = new JsonObject();
                        photo.addProperty("photo_id", String.valueOf(id));
                        photo.addProperty("image_url", "/img/proof/" + kind + "-" + id + ".jpg");
                        photo.addProperty("verify_status", "1");
                        photos.add(photo);
                        any = true;
                    }
                }
                proofs.add(kind, photos);
            }
            if (!any) {
                throw ApiError.refused("请上传证明材料");
            }
            own.add("proofs", proofs);
        }
        return "上传成功";
    }

    private static void requirePictures(Request request, String... parts) throws ApiError {
        for (String part : parts) {
            Request.Upload upload = request.uploads().get(part);
            try {
                if (upload == null || ImageIO.read(new ByteArrayInputStream(upload.bytes)) == null) {
                    throw ApiError.refused("照片无法识别，请重新上传");
                }
            } catch (IOException e) {
                throw ApiError.refused("照片无法识别，请重新上传");
            }
        }
    }

    private static JsonObject verified(String status) {
        JsonObject result = new JsonObject();
        result.addProperty("verify_status", status);
        return result;
    }
}
