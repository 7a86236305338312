/*
 * Computes, for a latitude, longitude and millisecond time, the sunrise and sunset around that
 * time and whether the time lies between them, storing the results in the public fields rather
 * than returning them. The fields are overwritten on every call, so a shared instance keeps only
 * the last result.
 */
package app.report.dailyinfo;

public final class SunEventCalculator { public static SunEventCalculator instance;

    public long sunrise;
    public long sunset;
    public int status;

    // Times are milliseconds; 946728000000L is the J2000 epoch (2000-01-01 12:00 UTC).
    public final void computeSunTimes(double dLatitude, double dLongitude, long j) {
        // Days since the epoch as a float; one day after it gives 1.0.
        float f = (((float) (j - 946728000000L)) / 8.64E7f);
        float fAnomaly = (0.01720197f * f) + 6.24006f;
        double dAnomaly = fAnomaly;
        double dTrueAnomaly = (Math.sin(dAnomaly) * 0.03341960161924362d) + dAnomaly;
        dTrueAnomaly = (Math.sin(2.0f * fAnomaly) * 3.4906598739326E-4d) + dTrueAnomaly;
        double d = (Math.sin(fAnomaly * 3.0f) * 5.236000106378924E-6d) + dTrueAnomaly + 1.796593063d + 3.141592653589793d;
        // Longitude shifts the day estimate by a fraction of a day: 90 degrees east gives an
        // offset of -0.25.
        double dLongitudeOffset = -dLongitude / 360.0d;
        double dRound = Math.round(f - 9.0E-4f - dLongitudeOffset) + 9.0E-4f + dLongitudeOffset;
        dRound = (Math.sin(dAnomaly) * 0.0053d) + dRound;
        dRound = (Math.sin(2.0d * d) * (-0.0069d)) + dRound;
        double dAsin = Math.asin(Math.sin(0.4092797040939331d) * Math.sin(d));
        double dLatitudeRad = 0.01745329238474369d * dLatitude;
        // Outside [-1, 1] the sun does not cross the threshold that day and acos has no solution.
        double acos = (Math.sin(-0.10471975803375244d) - (Math.sin(dAsin) * Math.sin(dLatitudeRad))) / (Math.cos(dAsin) * Math.cos(dLatitudeRad));
        // The value 1 or above gives status 1, -1 or below gives status 0, and both set sunrise
        // and sunset to -1.
        if (acos >= 1.0d) {
            this.status = 1;
        } else if (acos <= -1.0d) {
            this.status = 0;
        } else {
            // Half the daylight span as a fraction of a day; sunrise and sunset lie symmetrically
            // around dRound.
            float fAcos = (float) (Math.acos(acos) / 6.283185307179586d);
            this.sunset = Math.round((dRound + fAcos) * 8.64E7d) + 946728000000L;
            long jRound = Math.round((dRound - fAcos) * 8.64E7d) + 946728000000L;
            this.sunrise = jRound;
            // Status is 0 only when j lies strictly between sunrise and sunset.
            if (jRound < j && this.sunset > j) {
                this.status = 0;
                return;
            } else {
                this.status = 1;
                return;
            }
        }
        this.sunset = -1L;
        this.sunrise = -1L;
    }
}
