/*
 * Turns a sorted map into a JSON request body after adding a Unix timestamp in seconds and a
 * random request id; TreeMap keeps the keys in sorted order in the JSON.
 */
package com.dorlarex.pro.helper;

import com.dorlarex.pro.network.converter.HeaderRequestBody;
import com.solvafen.wifl.StringFog;
import com.google.gson.Gson;

import java.util.Date;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class RequestBodyHelper {

    public static RequestBody createRequestBody(TreeMap<String,Object> treeMap) {
        // This writes into the caller's map, so the caller sees both added keys afterwards.
        treeMap.put(StringFog.a("", ""),String.valueOf(System.currentTimeMillis()/1000));

        // The id is the current millisecond time followed by a four-digit number from 1000 to
        // 9999, e.g. 1234567890123 and 4321 give "12345678901234321".
        String guid = new Date().getTime() + String.valueOf((int) ((Math.random() * 9 + 1) * 1000));
        treeMap.put(StringFog.a("", ""),guid);


        String json = new Gson().toJson(treeMap);
        return HeaderRequestBody.create(json);
    }

}
