package engage.gowork.visitormanagement.apimodel.components.terms;

/** The location's terms and conditions as HTML. */
public class TermsResponse {

    private String terms;

    public String getTerms() {
        return terms;
    }
}
