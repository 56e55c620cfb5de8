package app.summary;

/**
 * Empty view contract; SummaryAddAction casts it to SummaryFragment, so any other implementation
 * fails at that cast.
 */
public interface SummaryView {

}
