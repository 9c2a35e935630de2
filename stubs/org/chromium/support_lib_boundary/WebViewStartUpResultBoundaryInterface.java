// Stand-in for the Chromium WebView support-library boundary: the start-up result of WebView.
package org.chromium.support_lib_boundary;

import java.util.List;

public interface WebViewStartUpResultBoundaryInterface {

    Long getTotalTimeInUiThreadMillis();

    List<Throwable> getBlockingStartUpLocations();
}
