package app.summary;

import com.dratalor.storeapp.models.Receive;
import com.dratalor.storeapp.models.Summery;

import java.util.List;

/**
 * Turns a list of receives into one Summery row per distinct name.
 */
public class SummaryPresenter implements Loadable {
    public SummaryView view;

    public SummaryPresenter(SummaryView view) {
        this.view = view;
    }

    // Groups the receives by name and adds one Summery per group once its quantities are summed.
    public void summarize(List<Receive> list) {
        f.a.j.b.b_2.a(list, "source is null");
        c.e.b.b.r.e_2.a(new f.a.j.e.a.c_2(list)).a(
                new f.a.i.c_2() {
                    @Override
                    public Object a(Object item) {
                        // Name is the grouping key: receives of 3 and 4 under the same name become
                        // one row with 7.
                        return ((Receive) item).getName();
                    }
                }
        ).a(
                new f.a.i.b_2() {
                    @Override
                    public void a(Object item) {
                        f.a.k.a_2 group = (f.a.k.a_2) item;
                        // One new Summery per group; the accumulator and the add action share this
                        // instance, so the row added holds the summed totals.
                        Summery summery = new Summery((String) group.b);
                        group.a(
                                new SummaryAccumulator(SummaryPresenter.this, summery),
                                new ErrorConsumer(SummaryPresenter.this),
                                new SummaryAddAction(SummaryPresenter.this, summery),
                                f.a.j.b.a_2.a()
                        );
                    }
                }
        );

    }
}
