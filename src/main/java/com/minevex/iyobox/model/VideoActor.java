/*
 * Holds one person linked to a video: the link's own id, the video id, the person's name, a job
 * label and a status string, with plain accessors and no checks.
 */
package com.minevex.iyobox.model;

public class VideoActor
{
    private int videoactorid;

    private int videoid;

    private String actorname;

    private String job;

    private String status;

    public VideoActor(int videoactorid, int videoid, String actorname,
            String job, String status)
    {
        super();
        this.videoactorid = videoactorid;
        this.videoid = videoid;
        this.actorname = actorname;
        this.job = job;
        this.status = status;
    }

    /**
     * Leaves videoactorid at 0, so the link id must be set later through setVideoactorid.
     */
    public VideoActor(int videoid, String actorname,
            String job, String status)
    {
        super();
        this.videoid = videoid;
        this.actorname = actorname;
        this.job = job;
        this.status = status;
    }

    public VideoActor()
    {
        super();
    }

    public String getActorname()
    {
        return actorname;
    }

    public String getJob()
    {
        return job;
    }

    public String getStatus()
    {
        return status;
    }

    public int getVideoactorid()
    {
        return videoactorid;
    }

    public int getVideoid()
    {
        return videoid;
    }

    public void setActorname(String actorname)
    {
        this.actorname = actorname;
    }

    public void setJob(String job)
    {
        this.job = job;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setVideoactorid(int videoactorid)
    {
        this.videoactorid = videoactorid;
    }

    public void setVideoid(int videoid)
    {
        this.videoid = videoid;
    }

    /**
     * Lists all five fields in square brackets. A null string field prints as the word null.
     */
    @Override
    public String toString()
    {
        return "asdasdasdasd [videoactorid=" + videoactorid + ", videoid="
                + videoid + ", actorname=" + actorname + ", job=" + job
                + ", status=" + status + "]";
    }

}
