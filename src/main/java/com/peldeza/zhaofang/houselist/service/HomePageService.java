/*
 * Loads home-page data and the current city's area and subway hierarchies from the server,
 * reporting through WeakHandler messages whose what codes are the constants below. fetchIndex
 * forwards the raw result string and brackets the request with indexStart and indexFinish.
 * fetchAreaList and fetchSubwayList flatten nested JSON trees into Area and Sub rows inserted
 * through LocationFilterUtil DAOs on a background thread. A per-request insertsStarted flag
 * decides whether onFinish or that thread posts areaFinish or subwayFinish, so when the thread
 * runs, the finish message comes after its inserts. The city id comes from CityUtil using
 * Constant.CURRENT_CITY_NAME.
 */
package com.peldeza.zhaofang.houselist.service;

import android.content.Context;
import android.os.Message;

import com.bradevik.elvalio.coremodule.greendao.Area;
import com.bradevik.elvalio.coremodule.greendao.Sub;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.util.CityUtil;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.LocationFilterUtil;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.CustomProgressDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomePageService {

	/**
	 * Handlers tell the requests apart only by these what codes: the index ones bracket and report
	 * fetchIndex, while the area and subway ones report the database import.
	 */
	public static final int indexStart = 10649;
	public static final int indexSuccess = 12288;
	public static final int indexError = 12289;
	public static final int indexFinish = 12294;
	public static final int areaFinish = 12290;
	public static final int areaError = 12291;
	public static final int subwayFinish = 12292;
	public static final int subwayError = 12293;

	/**
	 * Optional fields are put only when non-empty, so the server sees them absent rather than
	 * blank.
	 */
	public static void fetchIndex(final Context context,
			final WeakHandler handler, String lon, String lat, String keyword,
			String work_lonlat) {
		RequestParams params = new RequestParams();
		// user_id is added only when CommonTool returns a non-empty id.
		String userId = CommonTool.getUserId(context);
		if (Util.isNotEmpty(userId)) {
			params.put("user_id", userId);
		}
		// city_id is put without the "1" fallback that the area and subway fetches use.
		params.put("city_id", CityUtil.getCityIdByName(context,
				Constant.CURRENT_CITY_NAME));
		// With no network, lon and lat are blanked so the emptiness checks below leave them out of
		// the request.
		boolean b = Util.isNetworkAvailable(context);
		if (!b) {
			lon = "";
			lat = "";
		}
		if (Util.isNotEmpty(lon)) {
			params.put("lon", lon);
		}
		if (Util.isNotEmpty(lat)) {
			params.put("lat", lat);
		}
		if (Util.isNotEmpty(keyword)) {
			params.put("keyword", keyword);
		}
		if (Util.isNotEmpty(work_lonlat)) {
			params.put("work_lonlat", work_lonlat);
		}
		HttpUtil.post("Homes/Indexmain", params,
				new JsonHttpResponseHandler() {

					@Override
					public void onStart() {
						super.onStart();
						// indexStart is posted as the request begins; this method shows no dialog
						// of its own.
						Message msg = Message.obtain();;
						msg.what = indexStart;
						handler.sendMessage(msg);
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try {
							String result = response.getString("result");
							String code = response.getString("code");
							// On success the result is passed on as its raw string for the caller
							// to parse; a non-zero code sends that same text as the error.
							if (code.equals("0")) {
								Message msg = Message.obtain();;
								msg.what = indexSuccess;
								msg.obj = result;
								handler.sendMessage(msg);
							} else {
								postMessage(indexError, result, handler);
							}
						} catch (JSONException e) {
							// A missing code or result is only logged: neither indexSuccess nor
							// indexError is sent, though indexFinish still follows.
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
						// Both failure overloads post the same fixed no-network text, whatever the
						// status code or body.
						postMessage(indexError, "世界上最遥远的距离就是没有网~",
								handler);
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						super.onFailure(statusCode, headers, throwable,
								errorResponse);
						postMessage(indexError, "世界上最遥远的距离就是没有网~",
								handler);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						// Posted after every completed request, success or failure, so the caller
						// can always end its loading state here.
						Message msg = Message.obtain();;
						msg.what = indexFinish;
						handler.sendMessage(msg);
					}
				});
	}

	/**
	 * 获取区域列表
	 */
	public static void fetchAreaList(final Context context,
			final WeakHandler handler, final boolean showDialog) {
		// city_id falls back to "1" when CityUtil finds no id for the current city name; the
		// lookup runs once for the test and again for the put.
		RequestParams params = new RequestParams();
		if (Util.isNotEmpty(CityUtil.getCityIdByName(context,
				Constant.CURRENT_CITY_NAME))) {
			params.put("city_id", CityUtil.getCityIdByName(context,
					Constant.CURRENT_CITY_NAME));
		} else {
			params.put("city_id", "1");
		}
		HttpUtil.post("Index/getAreaList.html", params,
				new JsonHttpResponseHandler() {
					// Set in onSuccess, which the library runs before onFinish; when true,
					// onFinish leaves the areaFinish message to the insert thread.
					private boolean insertsStarted;

					@Override
					public void onStart() {
						super.onStart();
						// Creation and stop of the dialog are guarded by the same showDialog flag,
						// so they stay paired.
						if (showDialog) {
							CustomProgressDialog.createDialog(context);
						}
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try {
							String code = response.getString("code");
							if (code.equals("0")) {
								// The array is read before insertsStarted is set, so a missing or
								// non-array result leaves the flag false and onFinish posts
								// areaFinish.
								final JSONArray jsonArray = response
										.getJSONArray("result");
								// Parsing and the database inserts run on a separate thread.
								// areaFinish is sent by this thread once the inserts finish.
								insertsStarted = true;
								new Thread() {
									@Override
									public void run() {
										// Three levels are walked: each top entry, its "sub"
										// array, and each of those entries' "sub" arrays; every
										// node becomes one flat Area row carrying its own fid and
										// level. Example: one area with two subs, each holding one
										// child, inserts 1 + 2 + 2 = 5 rows.
										for (int i = 0; i < jsonArray.length(); i++) {
											Area area = new Area();
											// The try covers a whole top-level entry: a missing
											// key or "sub" array at any depth skips the rest of
											// that entry, but rows already inserted stay, and the
											// loop moves on to the next entry. A top-level area
											// with no "sub" key is still inserted before the
											// exception.
											try {
												JSONObject jsonObject = jsonArray
														.getJSONObject(i);
												area.setId(jsonObject
														.getString("id"));
												area.setFid(jsonObject
														.getString("fid"));
												area.setCity_id(jsonObject
														.getString("city_id"));
												area.setLevel(jsonObject
														.getString("level"));
												area.setName(jsonObject
														.getString("name"));
												LocationFilterUtil
														.getAreaDao(context)
														.insert(area);

												JSONArray jsonArray2 = jsonArray
														.getJSONObject(i)
														.getJSONArray("sub");
												for (int j = 0; j < jsonArray2
														.length(); j++) {
													Area subArea = new Area();
													JSONObject jsonObject2 = jsonArray2
															.getJSONObject(j);
													subArea.setId(jsonObject2
															.getString("id"));
													subArea.setCity_id(jsonObject2
															.getString("city_id"));
													subArea.setFid(jsonObject2
															.getString("fid"));
													subArea.setLevel(jsonObject2
															.getString("level"));
													subArea.setName(jsonObject2
															.getString("name"));
													LocationFilterUtil
															.getAreaDao(
																	context)
															.insert(subArea);

													JSONArray jsonArray3 = jsonArray2
															.getJSONObject(j)
															.getJSONArray("sub");
													for (int k = 0; k < jsonArray3
															.length(); k++) {
														Area subSubArea = new Area();
														JSONObject jsonObject3 = jsonArray3
																.getJSONObject(k);
														subSubArea
																.setId(jsonObject3
																		.getString("id"));
														subSubArea
																.setCity_id(jsonObject3
																		.getString("city_id"));
														subSubArea
																.setFid(jsonObject3
																		.getString("fid"));
														subSubArea
																.setLevel(jsonObject3
																		.getString("level"));
														subSubArea
																.setName(jsonObject3
																		.getString("name"));
														LocationFilterUtil
																.getAreaDao(
																		context)
																.insert(subSubArea);
													}
												}
											} catch (JSONException e) {
												e.printStackTrace();
											}
										}
										// Posted after the loop even if entries were skipped, so
										// areaFinish means the import ended, not that every row
										// was stored.
										postMessage(areaFinish, null, handler);
									}
								}.start();
							} else {
								// The no-network text is sent for a non-zero code too; onFinish
								// then posts areaFinish as well, so the handler gets areaError
								// followed by areaFinish.
								postMessage(areaError, "世界上最遥远的距离就是没有网~",
										handler);
							}
						} catch (JSONException e) {
							// A missing code lands here and is only logged; onFinish still posts
							// areaFinish.
							e.printStackTrace();
						}
					}

					// Only the text-body failure overload is overridden; a failure that arrives
					// with a JSON body posts no areaError here, though onFinish still posts
					// areaFinish.
					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
						postMessage(areaError, "世界上最遥远的距离就是没有网~",
								handler);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						if (showDialog) {
							CustomProgressDialog.stopDialog(context);
						}
						// Sent here unless the insert thread was started, which sends it itself.
						if (!insertsStarted) {
							Message msg = Message.obtain();;
							msg.what = areaFinish;
							handler.sendMessage(msg);
						}
					}
				});
	}

	public static void fetchSubwayList(final Context context,
			final WeakHandler handler, final boolean showDialog) {
		// Same "1" fallback for city_id as fetchAreaList.
		RequestParams params = new RequestParams();
		if (Util.isNotEmpty(CityUtil.getCityIdByName(context,
				Constant.CURRENT_CITY_NAME))) {
			params.put("city_id", CityUtil.getCityIdByName(context,
					Constant.CURRENT_CITY_NAME));
		} else {
			params.put("city_id", "1");
		}
		HttpUtil.post("Index/getSubwayList.html", params,
				new JsonHttpResponseHandler() {
					private boolean insertsStarted;

					@Override
					public void onStart() {
						super.onStart();
						if (showDialog) {
							CustomProgressDialog.createDialog(context);
						}
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							final JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try {
							// Only code is read here; unlike the area fetch, result is parsed
							// inside the thread, so a missing result array is caught there and the
							// thread still posts subwayFinish.
							final String code = response.getString("code");
							if (code.equals("0")) {
								// Set before the thread starts, so onFinish leaves subwayFinish to
								// the thread even if parsing then fails.
								insertsStarted = true;
								new Thread() {
									@Override
									public void run() {
										// One try wraps the whole loop, so the first missing key
										// or "sub" array ends the import; rows inserted before it
										// remain.
										try {
											final JSONArray jsonArray = response
													.getJSONArray("result");
											// Two levels only, each entry and its "sub" entries,
											// all stored as flat Sub rows. Example: two entries
											// with three subs each give 2 + 6 = 8 rows.
											for (int i = 0; i < jsonArray
													.length(); i++) {
												Sub sub = new Sub();
												JSONObject jsonObject = jsonArray
														.getJSONObject(i);
												sub.setId(jsonObject
														.getString("id"));
												sub.setFid(jsonObject
														.getString("fid"));
												sub.setArea_id(jsonObject
														.getString("area_id"));
												sub.setCity_id(jsonObject
														.getString("city_id"));
												sub.setName(jsonObject
														.getString("name"));
												LocationFilterUtil
														.getSubDao(context)
														.insert(sub);

												JSONArray jsonArray2 = jsonArray
														.getJSONObject(i)
														.getJSONArray("sub");
												for (int j = 0; j < jsonArray2
														.length(); j++) {
													Sub subSub = new Sub();
													JSONObject jsonObject2 = jsonArray2
															.getJSONObject(j);
													subSub.setId(jsonObject2
															.getString("id"));
													subSub.setFid(jsonObject2
															.getString("fid"));
													subSub.setArea_id(jsonObject2
															.getString("area_id"));
													subSub.setCity_id(jsonObject2
															.getString("city_id"));
													subSub.setName(jsonObject2
															.getString("name"));
													LocationFilterUtil
															.getSubDao(context)
															.insert(subSub);
												}
											}
										} catch (JSONException e) {
											e.printStackTrace();
										}
										// Posted after the try, so it follows both a full and an
										// aborted import.
										postMessage(subwayFinish, null, handler);

									}
								}.start();
							} else {
								// Followed by subwayFinish from onFinish, since insertsStarted
								// stays false on this path.
								postMessage(subwayError, "世界上最遥远的距离就是没有网~",
										handler);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
						postMessage(subwayError, "世界上最遥远的距离就是没有网~",
								handler);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						if (showDialog) {
							CustomProgressDialog.stopDialog(context);
						}
						if (!insertsStarted) {
							Message msg = Message.obtain();;
							msg.what = subwayFinish;
							handler.sendMessage(msg);
						}
					}

				});
	}

	/**
	 * Called both from the network callbacks and from the insert threads.
	 */
	private static void postMessage(int what, String obj, WeakHandler handler) {
		Message msg = Message.obtain();;
		msg.what = what;
		msg.obj = obj;
		handler.sendMessage(msg);
	}

	private static void notifyHandler(int what, String obj, WeakHandler handler) {
		Message msg = Message.obtain();;
		msg.what = what;
		msg.obj = obj;
		handler.sendMessage(msg);
	}
}
