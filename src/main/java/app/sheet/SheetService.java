package app.sheet;

import i.b.d_2;
import i.b.h_2;

public interface SheetService {
    /**
     * The response is read as a plain String, so parsing happens later in AppUtils.parseSheetJson.
     */
    @h_2("Content-Type: text/plain")
    @d_2("/tq?key=YOUR_SHEET_KEY&sheet=adsWW")
    i.b_2<String> fetchSheetText();
}
