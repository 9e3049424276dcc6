/*
 * Exercises small helpers under Robolectric: a JSON adapter that fills an image record, radix and
 * character checks, a set hash, null-first comparison, and the data-binding mapper's check of a
 * view's layout tag against the requested layout. Each test builds its own input and shares
 * nothing with the others.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.JsonReader;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.StringReader;
import java.util.Arrays;
import java.util.HashSet;

import databinding.DailyItemBinding;
import norrero.app.online.trading.DataBinderMapperImpl;
import norrero.app.online.trading.R;

@RunWith(RobolectricTestRunner.class)
public class LibraryHelpersTest {
    @Test
    public void readsBinaryImageJsonIntoItsFields() throws Exception {
        // "dXVpZC0x" is Base64 for "uuid-1"; unknown keys are skipped.
        JsonReader reader = new JsonReader(new StringReader(
                "{\"baseAddress\":4096,\"size\":12,\"name\":\"lib.so\",\"other\":[1],\"uuid\":\"dXVpZC0x\"}"));
        // The "other" key holds an array, so the adapter must skip a whole nested value, not a
        // single token, before it reaches "uuid".
        ma.n_2 image = (ma.n_2) new EntryJsonAdapter().b(reader);
        assertEquals(4096L, image.getBaseAddress());
        assertEquals(12L, image.getSize());
        assertEquals("lib.so", image.getName());
        assertEquals("uuid-1", image.getUuid());
    }

    @Test
    public void plainHelpersCompute() {
        ViewUtils.checkRadix(36);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> ViewUtils.checkRadix(37));
        // 36 passes and 37 fails with exactly this message, so the accepted range is 2 to 36
        // inclusive.
        assertEquals("radix 37 was not in valid range 2..36", e.getMessage());
        assertTrue(ViewUtils.charEquals('a', 'A', true));
        assertFalse(ViewUtils.charEquals('a', 'A', false));
        // The null element adds nothing to the sum, so the hash of the set is the hash of "a" plus
        // the hash of "b".
        assertEquals("a".hashCode() + "b".hashCode(), ViewUtils.setHashCode(new HashSet<>(Arrays.asList("a", "b", null))));
        // null sorts before any non-null value and two nulls compare equal, which gives -1, 1 and
        // 0 for the three cases.
        assertEquals(-1, ReflectUtilKt.compareNullable(null, "a"));
        assertEquals(1, ReflectUtilKt.compareNullable("a", null));
        assertEquals(0, ReflectUtilKt.compareNullable(null, null));
    }

    @Test
    public void binderMapperChecksTheLayoutTag() {
        View item = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.daily_item, new FrameLayout(RuntimeEnvironment.getApplication()), false);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // A view inflated from daily_item carries that layout's tag, so the mapper returns the
        // matching DailyItemBinding.
        assertTrue(mapper.getDataBinder(null, item, R.layout.daily_item) instanceof DailyItemBinding);

        View wrong = new View(RuntimeEnvironment.getApplication());
        // The tag names another layout: asking for daily_item with this view throws, while asking
        // for trade_fragment with the same view returns null instead of throwing.
        wrong.setTag("layout/daily_dialog_fragment_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, wrong, R.layout.daily_item));
        assertNull(mapper.getDataBinder(null, wrong, R.layout.trade_fragment));
    }
}
