/*
 * Holds one environment name and checks it, case-sensitively, against "test" and "production"; a
 * null name makes both checks false.
 */
package dark;

public class EnvironmentConfig {

    private final String environment;

    public EnvironmentConfig(String environment) {
        this.environment = environment;
    }

    public boolean isTest() {
        return "test".equals(environment);
    }

    public boolean isProduction() {
        return "production".equals(environment);
    }

    public String getEnvironment() {
        return environment;
    }
}
