package standin.server;

/**
 * Part of the stand-in for the app's server: {@code App401/User/*} as the life module asks it:
 * the utility payments of a month and the meter's daily use.
 */
final class LifeUserHandler extends Handler {
    private final Leases leases;

    LifeUserHandler(DataSet data, Accounts accounts, Leases leases) {
        super("User", data, accounts);
        this.leases = leases;
        on("getLifePayDetail", request -> Meters.payDetail(leases, request));
        on("getElectricMeterMonthlyWattage", request -> Meters.monthlyWattage(leases, request));
    }
}
