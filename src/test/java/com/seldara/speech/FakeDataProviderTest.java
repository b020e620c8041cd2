/*
 * Checks FakeDataProvider's category lookup against its full voice list, comparing voice ids in
 * order. The screen_name1 category equals the full list. screen_name2 keeps only voices whose
 * recommend is 1, screen_name8 gives the first ten, and screen_name6 or an unknown name gives an
 * empty list. A second test checks the sizes of the other sample lists and that exactly one screen
 * entry, the first, is selected.
 */
package com.seldara.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.seldara.speech.entity.VoiceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

/** The sample lists: each voice category is the slice of the full list that its name promises. */
@RunWith(RobolectricTestRunner.class)
public class FakeDataProviderTest {
    /**
     * Robolectric's application context supplies the string resources whose values are passed as
     * category names.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static List<Integer> ids(List<VoiceEntity> voices) {
        // Comparing id lists makes order significant and shows in the assertion which voices
        // differ.
        return voices.stream().map(VoiceEntity::getId).collect(Collectors.toList());
    }

    @Test
    public void categoriesAreSlicesOfTheFullList() {
        List<VoiceEntity> all = FakeDataProvider.fakeVoiceData(context);
        assertEquals(ids(all), ids(FakeDataProvider.fakeVoiceDate(context, context.getString(R.string.screen_name1))));
        // Every voice in the full list must carry a table, while the recommended slice checked
        // next must carry none.
        all.forEach(voice -> assertNotNull(voice.getTable()));

        List<VoiceEntity> recommended = FakeDataProvider.fakeVoiceDate(context, context.getString(R.string.screen_name2));
        assertEquals(ids(all.stream().filter(v -> v.getRecommend() == 1).collect(Collectors.toList())), ids(recommended));
        recommended.forEach(voice -> assertNull(voice.getTable()));
        // all must have at least ten entries, or subList throws before the comparison.
        assertEquals(ids(all.subList(0, 10)), ids(FakeDataProvider.fakeVoiceDate(context, context.getString(R.string.screen_name8))));
        assertTrue(FakeDataProvider.fakeVoiceDate(context, context.getString(R.string.screen_name6)).isEmpty());
        assertTrue(FakeDataProvider.fakeVoiceDate(context, "none").isEmpty());
    }

    @Test
    public void screensAvatarsAndFlags() {
        assertTrue(FakeDataProvider.fakeScreenData(context).get(0).isSelect());
        // A second call is checked on its own, so the single-selection rule must hold on every
        // call, not just the first.
        assertEquals(1, FakeDataProvider.fakeScreenData(context).stream().filter(s -> s.isSelect()).count());
        assertEquals(9, FakeDataProvider.fakeAvatarDate().size());
        assertEquals(7, FakeDataProvider.fakeHomeVideoDate().size());
        assertEquals(1, FakeDataProvider.fakeNationalFlagDate(context).size());
    }
}
