/*
 * Drives the search screen end to end under Robolectric: each test opens it from the category tab,
 * then types keywords, sets filter wheels or feeds images, and checks the results, toasts and
 * history rows. The helpers below are shared by the tests. search types a keyword and presses the
 * button. pick walks the NumberPickers of the latest dialog in layout order and confirms. qr draws
 * a ZXing QR code into a temporary PNG, and pickImage hands a file to the gallery request that the
 * photo icon starts.
 */
package com.melnoro.baseapp.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.melnoro.baseapp.AppTestBase;
import com.melnoro.baseapp.R;
import com.melnoro.baseapp.category.fragment.CategoryFragment;
import com.melnoro.baseapp.commodity.activity.CommodityDetailActivity;
import com.melnoro.baseapp.main.activity.MainActivity;
import com.melnoro.baseapp.search.activity.SearchHistoryActivity;
import com.melnoro.baseapp.search.activity.SearchResultActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.melnoro.baseapp.commodity.BrowseJobsTest.names;

/** Search by keyword and filters, the search history, a commodity from a QR image. */
@Config(qualifiers = "w360dp-h2400dp")
public class SearchJobsTest extends AppTestBase {

    @Test
    public void searchByKeywordAndFilters() {
        SearchHistoryActivity search = openSearch();
        // Seventeen rows come back for the bare keyword before any filter is set; the filters
        // picked later stay on the search screen, so each later search with the same keyword
        // narrows this list.
        assertEquals(17, names(search(search, "T恤").findViewById(R.id.rcv_content)).size());   // every match: the search has no pages
        pick(search, R.id.rl_createPlace, "杭州");
        // Only the place filter is set here; row order is not checked, so the names go into a
        // TreeSet and are compared with a Set by content.
        SearchResultActivity result = search(search, "T恤");
        assertEquals(Set.of("宽松落肩T恤", "V领修身T恤", "莫代尔T恤", "泡泡袖T恤"), new TreeSet<>(names(result.findViewById(R.id.rcv_content))));
        // The price range is added on top of the place, so only one of the four T恤 above remains.
        pick(search, R.id.rl_rangePrice, "0-150");
        result = search(search, "T恤");
        assertEquals(List.of("宽松落肩T恤"), names(result.findViewById(R.id.rcv_content)));
        // Opening the single result shows that a result row leads to the commodity detail screen.
        clickText(result.findViewById(R.id.rcv_content), "宽松落肩T恤");
        next(result, CommodityDetailActivity.class);
        // These three filters together match nothing; the type picker has two wheels, a category
        // and then an item within it.
        pick(search, R.id.rl_createPlace, "虎门");
        pick(search, R.id.rl_rangePrice, "150-300");
        pick(search, R.id.rl_type, "男装", "夹克");
        // Only the second wheel's item shows in the type row, not the category.
        assertEquals("夹克", ((android.widget.TextView) search.findViewById(R.id.tv_type)).getText().toString());
        type(search, "T恤");
        // getNextStartedActivity consumes the started intents in order, so the queue is drained
        // here; otherwise the assertNull below could see an intent left by an earlier search.
        while (Shadows.shadowOf(search).getNextStartedActivity() != null) {
            // drops what was started before
        }
        click(search, R.id.btn_search);
        // An empty result shows this toast and starts no result screen.
        assertEquals("查无结果", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void reuseAndClearHistory() {
        SearchHistoryActivity search = openSearch();
        // Two searches leave two keywords in the history, newest first, as the next check shows.
        search(search, "衬衫");
        search(search, "卫衣");
        View history = search.findViewById(R.id.rcv_content);
        assertEquals(List.of("卫衣", "衬衫"), history(history));
        // Tapping a history row searches again with its keyword and adds it at the top without
        // removing the old row, so 衬衫 is listed twice.
        clickText(history, "衬衫");
        SearchResultActivity result = next(search, SearchResultActivity.class);
        assertEquals(Set.of("法式碎花衬衫", "条纹通勤衬衫"), new TreeSet<>(names(result.findViewById(R.id.rcv_content))));
        assertEquals(List.of("衬衫", "卫衣", "衬衫"), history(history));
        // Deleting the middle row removes only that entry, not the other row with the same
        // keyword.
        click(((ViewGroup) history).getChildAt(1).findViewById(R.id.ll_del));
        assertEquals(List.of("衬衫", "衬衫"), history(history));
        search.finish(); // the history is kept when the screen closes
        // The destroy callback is run by hand so the old screen is torn down before a new one
        // opens; the rows then come from what the app kept.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(search);
        search = openSearch();
        assertEquals(List.of("衬衫", "衬衫"), history(search.findViewById(R.id.rcv_content)));
        // Clearing all empties the list at once, and the last check shows it stays empty after
        // another reopen.
        click(search, R.id.ll_del_all);
        assertEquals(List.of(), history(search.findViewById(R.id.rcv_content)));
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(search);
        assertEquals(List.of(), history(openSearch().findViewById(R.id.rcv_content)));
    }

    @Test
    public void findCommodityFromQrImage() throws Exception {
        SearchHistoryActivity search = openSearch();
        // A QR code whose text is 13 opens a detail screen showing 工装夹克; the code for 9999 only
        // gives a not-found toast.
        pickImage(search, qr("13"));
        CommodityDetailActivity detail = next(search, CommodityDetailActivity.class);
        assertEquals(true, texts(detail).contains("工装夹克"));
        pickImage(search, qr("9999"));
        assertEquals("查无此商品", ShadowToast.getTextOfLatestToast());
        // A new TYPE_INT_RGB image is all black and holds no code, so the decode-failure toast is
        // expected.
        BufferedImage blank = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        File plain = File.createTempFile("plain", ".png");
        ImageIO.write(blank, "png", plain);
        pickImage(search, plain);
        assertEquals("无法识别该图片", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    /** 分类 tab → search bar → the search screen. */
    public static SearchHistoryActivity openSearch() {
        login();
        MainActivity main = start(MainActivity.class);
        // The search bar is in the category fragment's view, so that fragment must be attached
        // with its view built when this runs.
        click(fragment(main, CategoryFragment.class).getView().findViewById(R.id.ll_search));
        return next(main, SearchHistoryActivity.class);
    }

    /** The keywords the history rows show. */
    static List<String> history(View rows) {
        // Reads the history by child index, so only child views that exist are counted; the tall
        // screen set on the class gives the rows room.
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < ((ViewGroup) rows).getChildCount(); i++) {
            out.add(((android.widget.TextView) ((ViewGroup) rows).getChildAt(i).findViewById(R.id.text_history)).getText().toString());
        }
        return out;
    }

    /**
     * Sets the text directly without key events; used alone when no result screen is expected.
     */
    static void type(SearchHistoryActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.input_search_text)).setText(keyword);
    }

    /**
     * Expects a result screen to be started, so keywords with no matches go through type and click
     * instead.
     */
    public static SearchResultActivity search(SearchHistoryActivity search, String keyword) {
        type(search, keyword);
        click(search, R.id.btn_search);
        return next(search, SearchResultActivity.class);
    }

    /** Opens a picker row and submits the given item in each wheel. */
    static void pick(Activity activity, int row, String... items) {
        click(activity, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < items.length; i++) {
            NumberPicker wheel = wheel(dialog.getWindow().getDecorView(), i);
            // old is read before setValue so the listener gets the real previous index; items must
            // match a displayed label exactly to be found.
            int old = wheel.getValue(), value = List.of(wheel.getDisplayedValues()).indexOf(items[i]);
            wheel.setValue(value); // as a fling to it: the listener hears of it
            // NumberPicker.setValue does not notify the change listener, so it is called by hand;
            // a later wheel is looked up only after this, so its labels can follow the earlier
            // choice.
            NumberPicker.OnValueChangeListener listener = Shadows.shadowOf(wheel).getOnValueChangeListener();
            if (listener != null) {
                listener.onValueChange(wheel, old, value);
            }
        }
        // The dialog is taken as the latest shown one, so the row click must open it before this
        // returns.
        clickText(dialog.getWindow().getDecorView(), "确定");
    }

    static NumberPicker wheel(View root, int index) {
        // Wheels are numbered in depth-first layout order, the same order in which pick hands out
        // items.
        List<NumberPicker> found = new java.util.ArrayList<>();
        collect(root, found);
        return found.get(index);
    }

    static void collect(View view, List<NumberPicker> out) {
        // NumberPicker is itself a ViewGroup, so it is matched first and its own children are
        // never searched.
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A PNG holding the QR code of the text. */
    static File qr(String text) throws Exception {
        // The matrix is requested at 300 by 300 to match the loops below; set bits become black
        // pixels, others white.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Taps the photo icon and answers the gallery with the file. */
    static void pickImage(SearchHistoryActivity search, File file) {
        click(search, R.id.iv_search_photo);
        // peek leaves the request queued for pick(search, file); the tap must start a get-content
        // request.
        assertEquals(Intent.ACTION_GET_CONTENT, Shadows.shadowOf(search).peekNextStartedActivityForResult().intent.getAction());
        pick(search, file);
    }
}
