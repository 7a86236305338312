/*
 * Parses a server tag payload with Gson into UploadTagEntity, calls groupData with the post's
 * selections, and reads each grouped list back as text rows. rows() turns a header into "# " plus
 * its title, and an entry into its outcome with " *" when selected. One list comparison therefore
 * checks grouping, order and ticks together.
 */
package au.com.dortelio.entity;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The tags a post can carry (the upload screen's outcomes): the server's lists grouped under
 * headers, with the post's own selection ticked, as UploadTagOutcomesLoader asks for them.
 */
public class UploadTagEntityTest {

    private static List<String> rows(List<OutcomeEntity> list) {
        List<String> rows = new ArrayList<>();
        for (OutcomeEntity item : list) {
            rows.add(item.isHeaderObject() ? "# " + item.getPrimary()
                    : item.getOutcome() + (item.isSelected() ? " *" : ""));
        }
        return rows;
    }

    @Test
    public void groupsEachListUnderHeadersAndTicksTheSelection() {
        UploadTagEntity tags = new Gson().fromJson("{"
                + "\"nqs\":["
                + "{\"qaid\":\"QA1\",\"qa\":\"Quality area 1\",\"nqsid\":\"1.1\",\"description\":\"Program\"},"
                + "{\"qaid\":\"QA1\",\"qa\":\"Quality area 1\",\"nqsid\":\"1.2\",\"description\":\"Practice\"},"
                + "{\"qaid\":\"QA2\",\"qa\":\"Quality area 2\",\"nqsid\":\"2.1\",\"description\":\"Health\"}],"
                + "\"developmentalmilestones\":["
                + "{\"_id\":{\"$oid\":\"m2\"},\"milestone\":\"1 - 2 years\",\"developmentalarea\":\"Motor\",\"observe\":\"b\"},"
                + "{\"_id\":{\"$oid\":\"m1\"},\"milestone\":\"0-4 months\",\"developmentalarea\":\"Motor\",\"observe\":\"a\"}],"
                + "\"principlespractices\":["
                + "{\"category\":\"Principles\",\"outcome\":\"Respect\"},{\"category\":\"Principles\",\"outcome\":\"Equity\"}]"
                + "}", UploadTagEntity.class);

        // Only three selections are set: "1.2" matches an nqsid, "m2" a milestone's $oid, and
        // "Respect;Equity" two outcomes split at the semicolon.
        tags.groupData("1.2", "", "", "m2", "Respect;Equity", "", "");

        // Entries sharing a quality area fall under one header, and the header shows the area's
        // name rather than its id.
        assertEquals(List.of("# Quality area 1", "Program", "Practice *", "# Quality area 2", "Health"), rows(tags.getNqs()));
        // Milestones are sorted by age, youngest first, whatever order they came in, and read "area - observation".
        assertEquals(List.of("# 0-4 months", "Motor - a", "# 1 - 2 years", "Motor - b *"), rows(tags.getDevelopmentalMilestones()));
        // Principles keep the order they came in.
        assertEquals(List.of("# Principles", "Respect *", "Equity *"), rows(tags.getPrinciplesPractices()));
    }

    @Test
    public void queenslandOutcomesWithNoAreaAreListedUnderOneHeader() {
        UploadTagEntity tags = new Gson().fromJson("{\"qldkindergartenoutcomes\":["
                + "{\"area\":\"Identity\",\"outcomes\":\"Belonging\"},"
                + "{\"outcomes\":\"Wellbeing\"},{\"outcomes\":\"Play\"}]}", UploadTagEntity.class);

        // With every selection empty, nothing is ticked.
        tags.groupData("", "", "", "", "", "", "");

        // Entries with no area share a header with an empty title, after the named one.
        assertEquals(List.of("# Identity", "Belonging", "# ", "Wellbeing", "Play"), rows(tags.getQldKindergartenOutcomes()));
    }
}
