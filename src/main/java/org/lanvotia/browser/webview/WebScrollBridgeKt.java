package org.lanvotia.browser.webview;

public final class WebScrollBridgeKt {

    /**
     * Sends 0 whenever scrollY is 12 or less, 1 for a single step down of more than 8 px, -1 for a
     * step up of more than 8 px, and nothing otherwise. lastY moves on every event, so the
     * threshold applies per event: 100 → 105 → 110 sends nothing although the total is 10. One
     * scroll may run both listeners; the second run sees a delta of 0, so only the top report can
     * repeat.
     */
    public static final String SCROLL_LISTENER_JS = "\n(function() {\n  if (window.__lanvotiaScrollBound) return;\n  window.__lanvotiaScrollBound = true;\n  var lastY = window.scrollY || document.documentElement.scrollTop || 0;\n  function notify() {\n    var y = window.scrollY || document.documentElement.scrollTop || 0;\n    var delta = y - lastY;\n    lastY = y;\n    if (y <= 12) { LanvotiaScroll.onScroll(0); return; }\n    if (delta > 8) LanvotiaScroll.onScroll(1);\n    else if (delta < -8) LanvotiaScroll.onScroll(-1);\n  }\n  window.addEventListener('scroll', notify, { passive: true });\n  document.addEventListener('scroll', notify, { passive: true, capture: true });\n})();\n";
}
