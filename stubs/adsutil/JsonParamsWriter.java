// Stand-in for Google Mobile Ads internals: writes the params of a logged request as JSON.
package adsutil;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonParamsWriter {

    void writeParams(JsonWriter jsonWriter) throws IOException;
}
