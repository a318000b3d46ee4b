/*
 * Wraps a string as an OkHttp request body. The string is kept as given and the media type is a
 * fixed constant. Each call to writeTo encodes the string as UTF-8 and writes all of its bytes to
 * the sink.
 */
package com.dorlarex.pro.network.converter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvafen.wifl.StringFog;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;

public class HeaderRequestBody extends RequestBody {
    public static final MediaType MEDIA_TYPE = MediaType.parse(StringFog.a("", ""));
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public String content;

    public HeaderRequestBody(String content) {
        this.content = content;
    }

    public static RequestBody create(String content) {
        return new HeaderRequestBody(content);
    }

    public String getContent() {
        return content;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return MEDIA_TYPE;
    }

    @Override
    public void writeTo(@NonNull BufferedSink bufferedSink) throws IOException {
        // A null content fails only when the body is written, not when it is built. So
        // create(null) succeeds, and the request fails later with a NullPointerException.
        if (content != null) {
            byte[] data = content.getBytes(CHARSET);
            Util.checkOffsetAndCount(data.length, 0, data.length);
            bufferedSink.write(data, 0, data.length);
        } else {
            throw new NullPointerException(StringFog.a("", ""));
        }

    }
}
