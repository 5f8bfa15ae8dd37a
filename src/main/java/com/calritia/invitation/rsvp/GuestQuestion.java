/*
 * A fixed set of guest questions, each with a numeric id, prompt text, confirmation text and
 * label; fromId turns an id back into its constant.
 */
package com.calritia.invitation.rsvp;

public enum GuestQuestion {

    /**
     * fromId searches these explicit ids, not ordinals, so reordering the constants keeps lookups
     * working but changing an id does not.
     */
    TasteBuds(1, "Taste buds\nAsk your guests for meal preference (Veg or Non-veg)", "Taste buds\n(Wanna have Non-Veg dishes)", "Meal Choice"),
    BottomsUp(2, "Bottom’s Up\n(Ask your guests for hard drinks)", "Bottom’s Up\n(Wanna have hard drinks, cheers!!!)", "Guest interested in hard drinks"),
    Arrival(3, "Ask Date and Time of your guests arrival", "", "Guest arriving") ,
    SleepOver(4, "Sleep over\n(Ask your guest about overnight stay)", "Sleep over\n(Yes, I wanna stay overnight)", "Guest staying overnight") ,
    NeedRide(5, "Need a ride\n(Ask your guest for transportation)", "Need a ride\n(Yes, I need a transport)", "Guest need transportation"),
    HeadCount(6, "Headcount\n(Ask your guest for no. of people accompanying them)", "", "Total headcount"),
    Attending(7, "Are you going to attend the wedding", "", "Guest attending wedding");


    private int id ;
    private String prompt ;
    private String confirmation ;
    private String label ;


    private GuestQuestion(int id, String prompt, String confirmation, String label) {
        this.id = id ;
        this.prompt = prompt ;
        this.confirmation = confirmation ;
        this.label = label ;
    }

    public final int getId() {
        return id;
    }

    public final String getPrompt() {
        // An empty prompt falls back to the constant's name; an empty prompt on Arrival, for
        // example, would return "Arrival". Every prompt given above is non-empty.
        return prompt.length() == 0 ? name() : prompt;
    }

    public final String getConfirmation() {
        return confirmation ;
    }

    /**
     * This is a linear scan over all seven constants. An unknown id such as 0 returns null, so
     * callers must check for null.
     */
    public static GuestQuestion fromId(int id) {
        GuestQuestion[] questions = GuestQuestion.values();
        for ( GuestQuestion q : questions)
            if ( q.id == id)
                return q ;
        return null;
    }

    public final String getLabel() {
        return label;
    }
}
