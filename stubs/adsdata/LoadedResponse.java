// Stand-in for Google Mobile Ads internals: a loaded ad response.
package adsdata;

public class LoadedResponse {
}
